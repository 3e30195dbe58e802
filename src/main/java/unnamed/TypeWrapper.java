package unnamed;

/** Wraps data of one class so that it can be read again (Glide's DataRewinder.Factory). */
public interface TypeWrapper {
    Class getDataClass();

    WrappedValue wrap(Object data);
}
