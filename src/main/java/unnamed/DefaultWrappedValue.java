package unnamed;

/** Wraps any data as it is. */
public class DefaultWrappedValue implements WrappedValue {
    public final Object data;

    public DefaultWrappedValue(Object data) {
        this.data = data;
    }
}
