// Stand-in for Google Sign-In (play-services-auth), a sign-in service not rebuilt here. The
// sign-in Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) is answered by the host: a
// test or a run answers the startActivityForResult with a result Intent whose extras are
// "id", "name", "email" and "photo_url" (strings) for the signed-in account; without "id" it is a
// failed sign-in whose status is the int extra "status_code" (12501, cancelled, when absent); no
// result Intent at all is status 8 (internal error).
package com.google.android.gms.tasks;

public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
