package unnamed;

/** Holds the default State. */
public final class DefaultStateHolder {
    public static final State DEFAULT = new State();

    private DefaultStateHolder() {
    }
}
