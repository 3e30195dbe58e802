// Stand-in for Google Sign-In (play-services-auth), a sign-in service not rebuilt here. The
// sign-in Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) is answered by the host: a
// test or a run answers the startActivityForResult with a result Intent whose extras are
// "id", "name", "email" and "photo_url" (strings) for the signed-in account; without "id" it is a
// failed sign-in whose status is the int extra "status_code" (12501, cancelled, when absent); no
// result Intent at all is status 8 (internal error).
package com.google.android.gms.tasks;

/** A finished task: it holds its result or the exception it failed with. */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception == null) {
            return result;
        }
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        throw new RuntimeException(exception);
    }
}
