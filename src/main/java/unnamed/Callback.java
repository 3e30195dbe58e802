package unnamed;

/** A no-argument callback (Kotlin's Function0 as these files call it). */
public interface Callback {
    Object invoke();
}
