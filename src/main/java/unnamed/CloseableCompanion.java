package unnamed;

/** The companion (key) of a closeable resource class, made once when the class loads. */
public final class CloseableCompanion {
    public CloseableCompanion(Object marker) {
    }
}
