package unnamed;

/** A one-argument callback (Kotlin's Function1 as these files call it). */
public interface ImageCallback {
    Object invoke(Object value);
}
