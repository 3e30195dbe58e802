// Stand-in for Facebook Login (facebook-login), a sign-in service not rebuilt here. LoginManager.logIn
// launches an Intent with action com.facebook.login.LOGIN that the host answers: a test or a run
// answers the startActivityForResult with RESULT_OK and a result Intent whose string extras are
// "id", "name", "photo_url" and "token" (the access token; the id when absent). Without "id" it is
// an error (message: the "error" extra); RESULT_CANCELED is a cancel. Without "name" no Profile is
// known, and GraphRequest.newMeRequest answers with the id alone.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
