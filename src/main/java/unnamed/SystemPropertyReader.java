package unnamed;

/** Reads settings from the system properties. */
public final class SystemPropertyReader implements PropertyGetter {
    @Override
    public Object apply(String key) {
        return System.getProperty(key);
    }
}
