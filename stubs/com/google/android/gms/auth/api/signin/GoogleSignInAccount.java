// Stand-in for Google Sign-In (play-services-auth), a sign-in service not rebuilt here. The
// sign-in Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) is answered by the host: a
// test or a run answers the startActivityForResult with a result Intent whose extras are
// "id", "name", "email" and "photo_url" (strings) for the signed-in account; without "id" it is a
// failed sign-in whose status is the int extra "status_code" (12501, cancelled, when absent); no
// result Intent at all is status 8 (internal error).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** The Google account, named by its email; null when no email came. */
    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
