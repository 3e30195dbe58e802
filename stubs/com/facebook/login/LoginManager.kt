// Stand-in for Facebook Login (facebook-login), a sign-in service not rebuilt here. LoginManager.logIn
// launches an Intent with action com.facebook.login.LOGIN that the host answers: a test or a run
// answers the startActivityForResult with RESULT_OK and a result Intent whose string extras are
// "id", "name", "photo_url" and "token" (the access token; the id when absent). Without "id" it is
// an error (message: the "error" extra); RESULT_CANCELED is a cancel. Without "name" no Profile is
// known, and GraphRequest.newMeRequest answers with the id alone.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as CallbackManagerImpl).registerCallback(LOGIN_REQUEST_CODE) { resultCode, data ->
            onActivityResult(resultCode, data, callback)
        }
    }

    fun logIn(
        activityResultRegistryOwner: ActivityResultRegistryOwner,
        callbackManager: CallbackManager,
        permissions: Collection<String>,
    ) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activityResultRegistryOwner.activityResultRegistry.register(
            "facebook-login",
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            launcher.unregister()
            callbackManager.onActivityResult(LOGIN_REQUEST_CODE, result.resultCode, result.data)
        }
        launcher.launch(Intent(LOGIN_ACTION).putExtra("permissions", ArrayList(permissions)))
    }

    private fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?): Boolean {
        val id = data?.getStringExtra("id")
        when {
            resultCode == Activity.RESULT_CANCELED -> callback?.onCancel()
            id == null -> callback?.onError(FacebookException(data?.getStringExtra("error")))
            else -> {
                val token = AccessToken(data.getStringExtra("token") ?: id, id)
                AccessToken.setCurrentAccessToken(token)
                val name = data.getStringExtra("name")
                Profile.setCurrentProfile(
                    name?.let { Profile(id, it, data.getStringExtra("photo_url")?.let(Uri::parse)) }
                )
                callback?.onSuccess(LoginResult(token))
            }
        }
        return true
    }

    companion object {
        private const val LOGIN_ACTION = "com.facebook.login.LOGIN"
        private const val LOGIN_REQUEST_CODE = 64206
        private val loginManager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = loginManager
    }
}
