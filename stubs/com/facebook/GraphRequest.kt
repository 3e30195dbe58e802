// Stand-in for Facebook Login (facebook-login), a sign-in service not rebuilt here. LoginManager.logIn
// launches an Intent with action com.facebook.login.LOGIN that the host answers: a test or a run
// answers the startActivityForResult with RESULT_OK and a result Intent whose string extras are
// "id", "name", "photo_url" and "token" (the access token; the id when absent). Without "id" it is
// an error (message: the "error" extra); RESULT_CANCELED is a cancel. Without "name" no Profile is
// known, and GraphRequest.newMeRequest answers with the id alone.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest(val accessToken: AccessToken?, private val callback: GraphJSONObjectCallback?) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /** Answers the "me" request on the main looper from the token and the known Profile. */
    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            val me = accessToken?.let { token ->
                JSONObject().put("id", token.userId).also { obj ->
                    Profile.getCurrentProfile()?.takeIf { it.id == token.userId }?.let { profile ->
                        obj.put("name", profile.name)
                        val url = profile.getProfilePictureUri(0, 0).toString()
                        obj.put("picture", JSONObject().put("data", JSONObject().put("url", url)))
                    }
                }
            }
            callback?.onCompleted(me, GraphResponse(me))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
