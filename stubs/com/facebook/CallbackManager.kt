// Stand-in for Facebook Login (facebook-login), a sign-in service not rebuilt here. LoginManager.logIn
// launches an Intent with action com.facebook.login.LOGIN that the host answers: a test or a run
// answers the startActivityForResult with RESULT_OK and a result Intent whose string extras are
// "id", "name", "photo_url" and "token" (the access token; the id when absent). Without "id" it is
// an error (message: the "error" extra); RESULT_CANCELED is a cancel. Without "name" no Profile is
// known, and GraphRequest.newMeRequest answers with the id alone.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

/** Hands each activity result to the callback registered for its request code. */
internal class CallbackManagerImpl : CallbackManager {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
