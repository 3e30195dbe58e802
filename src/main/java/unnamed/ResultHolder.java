package unnamed;

/** The value a ProviderSingleton makes. */
public final class ResultHolder {
}
