// Stand-in for Google Sign-In (play-services-auth), a sign-in service not rebuilt here. The
// sign-in Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) is answered by the host: a
// test or a run answers the startActivityForResult with a result Intent whose extras are
// "id", "name", "email" and "photo_url" (strings) for the signed-in account; without "id" it is a
// failed sign-in whose status is the int extra "status_code" (12501, cancelled, when absent); no
// result Intent at all is status 8 (internal error).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null);

    final boolean emailRequested;
    final String serverClientId;

    private GoogleSignInOptions(boolean emailRequested, String serverClientId) {
        this.emailRequested = emailRequested;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private boolean emailRequested;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            emailRequested = options.emailRequested;
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(emailRequested, serverClientId);
        }
    }
}
