package unnamed

import java.lang.reflect.Constructor

class ExceptionCopier(
    val exceptionConstructor: Constructor<*>
) : (Throwable) -> Throwable? {

    // Builds a new exception of the same type with the original as its cause, or null if that fails
    override fun invoke(throwable: Throwable): Throwable? =
        runCatching {
            // The constructor must accept one String message; any failure here, such as a wrong
            // signature, makes the copy null.
            val exception = exceptionConstructor.newInstance(throwable.message) as Throwable
            exception.initCause(throwable)
            exception
        }.getOrNull()
}
