// Stand-in for Google Sign-In (play-services-auth), a sign-in service not rebuilt here. The
// sign-in Intent (action com.google.android.gms.auth.GOOGLE_SIGN_IN) is answered by the host: a
// test or a run answers the startActivityForResult with a result Intent whose extras are
// "id", "name", "email" and "photo_url" (strings) for the signed-in account; without "id" it is a
// failed sign-in whose status is the int extra "status_code" (12501, cancelled, when absent); no
// result Intent at all is status 8 (internal error).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(8));
        }
        String id = data.getStringExtra("id");
        if (id == null) {
            return Tasks.forException(new ApiException(data.getIntExtra("status_code", 12501)));
        }
        String photoUrl = data.getStringExtra("photo_url");
        return Tasks.forResult(new GoogleSignInAccount(id, data.getStringExtra("name"),
                data.getStringExtra("email"),
                photoUrl == null ? null : Uri.parse(photoUrl)));
    }
}
