package unnamed;

/** The common base of the function-type callbacks (Kotlin's FunctionBase). */
public interface BaseCallback {
}
