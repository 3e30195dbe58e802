package unnamed;

/** Hears about the settings a SettingsHolder keeps. */
public interface SettingsListener {
}
