package unnamed;

public final class ProviderSingleton extends Lambda implements Callback {

    /**
     * Shared instance; each invoke still returns a new ResultHolder.
     */
    public static final ProviderSingleton instance = new ProviderSingleton();

    @Override
    public final ResultHolder invoke() {
        return new ResultHolder();
    }

    public ProviderSingleton() {
        super(0);
    }
}
