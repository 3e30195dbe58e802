/*
 * Runs the login screen: Facebook and Google sign-in plus a footer linking to the terms and
 * privacy pages. Each provider callback extracts an account id, display name and avatar URL and
 * passes them to LoginViewModel.login with a provider type. The view model's loginLiveData drives
 * navigation, and its submit state clears the loading look. The selected state of animationView is
 * set while a sign-in is under way and cleared on cancel, error, a missing id or a result.
 */
package com.beldelia.boombattle.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.databinding.ActivityLoginBinding
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.web.WebViewActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.gl.baselibrary.base.activity.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityViewBindingDelegate
import unnamed.ContextUtils
import unnamed.FooterClickListener
import unnamed.ContainerClickListener
import unnamed.LogoClickListener
import unnamed.LogUtils
import unnamed.SubmitState
import unnamed.ToastUtils
import unnamed.WebUrls

class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by ActivityViewBindingDelegate(ActivityLoginBinding::class.java, this)

    /**
     * Built in initGoogleClient during initData; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in initFacebookLogin; the LoginManager callback registered there is bound to this
     * manager.
     */
    lateinit var mFBCallbackManager: CallbackManager
    private lateinit var mViewModel: LoginViewModel

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; every result it receives is handled as a Google sign-in
     * result.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            onGoogleSignInResult(res)
        }

    /**
     * Makes the system bars transparent, which is why initView pads the footer text above the
     * navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .transparentBar()
            .init()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(LoginViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initGoogleClient()
        initFacebookLogin()
        bindClickListeners()
    }

    private fun initView() {
        // With transparent bars the footer could sit under the navigation bar, so bottom padding
        // equal to the bar height is added only when a bar is present.
        if (ContextUtils.hasNavigationBar(this)) binding.titleText.setPadding(
            0, 0, 0, ContextUtils.getNavigationBarHeight(this)
        )

        // The four strings are appended in a fixed order, and the span offsets below depend on
        // that order.
        val ssb = SpannableStringBuilder()

        val prefix = getString(R.string.login_bottom_text_one)
        val terms = getString(R.string.login_bottom_text_two)
        val separator = getString(R.string.login_bottom_text_three)
        val privacy = getString(R.string.login_bottom_text_four)

        ssb.append(prefix)
        ssb.append(terms)
        ssb.append(separator)
        ssb.append(privacy)

        // Each span opens WebViewActivity on its URL and draws its text underlined in fairRed
        // instead of the default link style.
        val termSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginActivity,
                    WebUrls.getTermsUrl()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.fairRed)
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@LoginActivity,
                    WebUrls.getPrivacyUrl()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.fairRed)
            }
        }

        // The offsets come from string lengths. For example, with a prefix of 10 chars, terms of 5
        // and a separator of 3, the terms span covers [10, 15) and the privacy span runs from 18
        // to the end of the builder.
        val firstEnd = prefix.length + terms.length
        ssb.setSpan(termSpan, prefix.length, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondEnd = firstEnd + separator.length
        ssb.setSpan(privacySpan, secondEnd, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.titleText.text = ssb
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so updates are delivered only while
     * it is at least started.
     */
    override fun initObserve() {
        mViewModel.loginLiveData
            .observe(this) { loginBean -> navigateAfterLogin(loginBean) }

        mViewModel.submitState()
            .observe(this) { submitMode -> resetLoginButton(submitMode) }
    }

    /**
     * Instead of finishing, Back opens the home screen in a new task, so the login activity stays
     * in its task.
     */
    override fun onBackPressed() {
        val launchIntent = Intent(Intent.ACTION_MAIN)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        launchIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(launchIntent)
    }

    private fun initFacebookLogin() {
        mFBCallbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()

        loginManager.registerCallback(mFBCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                LogUtils.log("login --> $loginResult")
                // Marks a sign-in as in progress until a view model update or a failure clears it.
                binding.animationView.isSelected = true
                loginWithFacebookToken(loginResult)
            }

            override fun onCancel() {
                LogUtils.log("login --> facebookCancel")
                binding.animationView.isSelected = false
            }

            override fun onError(error: FacebookException) {
                LogUtils.log("login --> error ${error.message} ${error.cause}")
                binding.animationView.isSelected = false
            }
        })
    }

    /**
     * Uses the SDK's current access token and profile when both exist; if either is missing, it
     * asks the Graph API for the user with the token from this login result.
     */
    private fun loginWithFacebookToken(loginResult: LoginResult) {
        val accessToken = AccessToken.getCurrentAccessToken()
        val profile = Profile.getCurrentProfile()

        if (accessToken != null && profile != null) {
            // The avatar is the profile picture URI requested at 400 by 400.
            mViewModel.login(
                account = accessToken.userId,
                type = 1, // Facebook
                token = null,
                avatarUrl = profile.getProfilePictureUri(400, 400).toString(),
                name = profile.name
            )
        } else {
            // The callback reads id, name and picture.data.url from the response JSON; a null
            // response leaves all three null.
            val request = GraphRequest.newMeRequest(loginResult.accessToken) { obj, _ ->
                val pictureJson = obj?.optJSONObject("picture")
                val data = pictureJson?.optJSONObject("data")
                val avatarUrl = data?.optString("url")

                val id = obj?.optString("id")
                val name = obj?.optString("name")

                // Without an id there is nothing to log in with, so the attempt ends quietly and
                // only the loading look is cleared.
                if (id != null) {
                    mViewModel.login(
                        account = id,
                        type = 1, // Facebook
                        token = null,
                        avatarUrl = avatarUrl,
                        name = name
                    )
                } else {
                    binding.animationView.isSelected = false
                }
            }

            val parameters = Bundle()
            parameters.putString("fields", "id,name,email,picture")
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * Requests the user's email and an ID token for the web client id held in resources.
     */
    private fun initGoogleClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.web_client_id))
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Sends the user to CreateAccountActivity with the provider's name and avatar when basicValid
     * is false, otherwise to MainActivity. Both paths finish this activity, so Back cannot return
     * to login.
     */
    private fun navigateAfterLogin(loginBean: LoginBean) {
        binding.animationView.isSelected = false

        if (!loginBean.basicValid) {
            CreateAccountActivity.start(this, loginBean.userName, loginBean.avatar)
            finish()
        } else {
            MainActivity.start(this, false)
            finish()
        }
    }

    /**
     * submitMode is not inspected: every emitted state clears the loading look.
     */
    private fun resetLoginButton(submitMode: SubmitState?) {
        binding.animationView.isSelected = false
    }

    /**
     * Turns the returned intent into a sign-in task; a null task only clears the loading look.
     */
    private fun onGoogleSignInResult(result: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

        if (task != null) {
            binding.animationView.isSelected = true
            handleGoogleSignIn(task)
        } else {
            binding.animationView.isSelected = false
        }
    }

    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed, so failures go to the catch,
            // which shows the failure toast and logs the status code.
            val account = task.getResult(ApiException::class.java)

            val id = account.id
            val person = account.account

            // A missing or empty id is treated like a failed sign-in: toast, cleared loading look
            // and a log line.
            if (id != null && id.isNotEmpty()) {
                val photo = account.photoUrl?.toString()

                mViewModel.login(
                    account = id,
                    type = 2, // Google
                    token = null,
                    avatarUrl = photo,
                    name = account.displayName
                )

                // Logged right after the login call is issued, so it does not mean the server
                // login succeeded.
                LogUtils.log("login -> $id ${person?.name} ${account.photoUrl}")
            } else {
                ToastUtils.showToast(getString(R.string.user_login_fail))
                binding.animationView.isSelected = false
                LogUtils.log("failed code= account is null")
            }

        } catch (e: ApiException) {
            ToastUtils.showToast(getString(R.string.user_login_fail))
            binding.animationView.isSelected = false
            LogUtils.log("failed code= ${e.statusCode}")
        }
    }

    /**
     * Each listener receives its own view, the same 1000L value and this activity.
     */
    private fun bindClickListeners() {
        binding.footerLayout.setOnClickListener(FooterClickListener(binding.footerLayout, 1000L, this))
        binding.containerLayout.setOnClickListener(ContainerClickListener(binding.containerLayout, 1000L, this))
        binding.logoImage.setOnClickListener(LogoClickListener(binding.logoImage, 1000L, this))
    }
}
