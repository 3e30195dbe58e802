package unnamed;

/** Data wrapped by a TypeWrapper (Glide's DataRewinder). */
public interface WrappedValue {
}
