package unnamed;

/** A compiled Kotlin lambda taking arity arguments (Kotlin's kotlin.jvm.internal.Lambda). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
