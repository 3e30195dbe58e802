/*
 * Runs the profile-completion form, which collects a name, a birthday, a gender and an avatar.
 * initView prefills the form from UserPreferenceStore, falling back to the launch extras, and may
 * download the avatar URL and hand the file to SettingViewModel.uploadAvatar. The uploaded path
 * then comes back through uploadResultLiveData, and Glide loads it before avatarPath and
 * avatarBitmap are recorded. CreateAccountClickListener reads the form through the companion
 * accessors, and the save outcome returns through saveResultLiveData or saveErrorLiveData.
 * updateSubmitState is called after every field change to keep the submit button's selected look
 * in step with the form.
 */
package com.beldelia.boombattle.ui.login.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.databinding.ActivityCreateAccountBinding
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gl.baselibrary.base.activity.BaseActivity
import java.util.Calendar
import unnamed.ActivityViewBindingDelegate
import unnamed.AppLog
import unnamed.CreateAccountClickListener
import unnamed.ImagePicker
import unnamed.NameTextWatcher
import unnamed.StatusBarUtils
import unnamed.SubmitState
import unnamed.ToastUtils
import unnamed.UserPreferenceStore
import unnamed.loadAvatar
import unnamed.loadImage
import unnamed.loadLocalImage

class CreateAccountActivity : BaseActivity() {

    private val binding : ActivityCreateAccountBinding by ActivityViewBindingDelegate(ActivityCreateAccountBinding::class.java, this)

    /**
     * Stays -1 until a radio button is picked or a stored gender is restored; only 0, 1 and 2
     * count as chosen.
     */
    private var gender : Int = -1

    /**
     * Set only after Glide has loaded the uploaded path, so it holds a server path that has been
     * confirmed to load.
     */
    private var avatarPath: String? = null

    private lateinit var mViewModel: SettingViewModel

    /**
     * Read once from the extras written by Launcher.start; it is null when the extra is absent.
     */
    private val avatarUrl: String? by lazy {
        intent?.getStringExtra(PARAM_AVATAR_URL)
    }

    private val userName: String? by lazy {
        intent?.getStringExtra(PARAM_USER_NAME)
    }

    /**
     * The last avatar that loaded successfully; onAvatarUploadError falls back to it.
     */
    private var avatarBitmap: Bitmap? = null

    fun updateSubmitState(){
        // Needs a name, a chosen gender and birthday text, so with gender -1 the button stays
        // unselected even when both fields are filled.
        binding.submitButton.isSelected = !binding.inputEditText.text.isNullOrEmpty() &&
                (gender == 1 || gender == 2 || gender == 0) && !binding.titleText.text.isNullOrEmpty()
    }

    private fun bindListeners() {
        binding.titleText.setOnClickListener {
            // The picker opens on the current day.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, {
                    _, year, month, dayOfMonth ->
                binding.titleText.text = String.format("%04d-%02d-%02d",year,month + 1,dayOfMonth)
                updateSubmitState()
            }, year, month, day)
            dialog.show()
        }
        binding.container.setOnClickListener {
            // The chosen image is shown locally at once and uploaded; the success animation stays
            // on until the upload success or error handler clears it.
            ImagePicker.pickImage(this@CreateAccountActivity){
                updateSubmitState()
                if(it.isNotEmpty()){
                    binding.avatarImage.loadImage(it[0].cutPath)
                    binding.successAnimation.isSelected = true
                    mViewModel.uploadAvatar(it[0].cutPath)
                }
            }
        }
        binding.inputEditText.addTextChangedListener(NameTextWatcher(this))
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // First maps to 1, third to 2 and second to 0. This mapping must match the one
                // that restores getGender in initView.
                binding.firstRadioButton.id -> {
                    gender = 1
                    updateSubmitState()
                }

                binding.thirdRadioButton.id -> {
                    gender = 2
                    updateSubmitState()
                }
                binding.secondRadioButton.id -> {
                    gender = 0
                    updateSubmitState()
                }
            }
        }

        // The listener receives the binding and this activity, and reads the rest through the
        // companion accessors.
        binding.submitButton.setOnClickListener(CreateAccountClickListener(binding.submitButton, 1000L, binding, this))

    }

    private fun setFormEnabled(enabled: Boolean) {
        binding.container.isClickable = enabled
        binding.inputEditText.isEnabled = enabled
        binding.titleText.isClickable = enabled
        binding.radioGroup.isClickable = enabled
        // This sets the selected look straight from enabled and does not go through
        // updateSubmitState.
        binding.submitButton.isCheckable = enabled
        binding.submitButton.isSelected = enabled
    }


    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        bindListeners()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(SettingViewModel::class.java)
    }

    fun initView() {
        val bind = binding
        val storedName: String? = UserPreferenceStore.getUserName()
        // A stored value from UserPreferenceStore.getUserName() takes priority. Otherwise the
        // userName extra is used, and if both are missing the field stays empty.
        if (storedName.isNullOrEmpty()) {
            val name : String? = userName
            if(name != null){
                bind.inputEditText.setText(name)
            }
        } else {
            bind.inputEditText.setText(storedName)
        }
        val url = avatarUrl
        if(url != null){
            // The callback's file is uploaded like a picked image, and runOnUiThread posts the
            // view update to the main thread.
            bind.avatarImage.loadAvatar(url) {
                if(it != null && it.exists()){
                    mViewModel.uploadAvatar(it.absolutePath)
                    runOnUiThread {
                        bind.avatarImage.loadLocalImage(it.absolutePath)
                    }
                }
                AppLog.log("avatar -> ${it?.absolutePath}")
            }
        }
        val storedBirthday: String? = UserPreferenceStore.getBirth()
        if (!storedBirthday.isNullOrEmpty()) {
            bind.titleText.setText(storedBirthday)
        }
        // initialize calls initView before bindListeners, so the checked-change listener is not
        // attached yet and gender has to be set by hand; any other stored value leaves no button
        // checked and gender at -1.
        when (UserPreferenceStore.getGender()) {
            1 -> {
                binding.firstRadioButton.isChecked = true
                gender = 1
            }

            2  -> {
                binding.thirdRadioButton.isChecked = true
                gender = 2
            }
            0 -> {
                binding.secondRadioButton.isChecked = true
                gender = 0
            }
        }
        updateSubmitState()
    }

    override fun observeData() {
        mViewModel.uploadResultLiveData.observe(this) {
            onAvatarUploadSuccess(it)

        }
        mViewModel.uploadErrorLiveData.observe(this) {
            onAvatarUploadError(it)
        }
        mViewModel.saveResultLiveData.observe(this) {
            onSubmitSuccess(it)
        }
        mViewModel.saveErrorLiveData.observe(this) {
            onSubmitError(it)
        }
    }

    private fun onAvatarUploadSuccess(bean: UploadFilesBean) {
        // Only the first returned path is used, and an empty or missing one is ignored.
        val path = bean.paths.firstOrNull()
        if (path == null || path.isEmpty()) {
            return
        }
        // The path is downloaded as a circular bitmap before it is accepted; returning false from
        // either callback leaves Glide's normal handling in place.
        Glide.with(this).asBitmap().load(path).centerCrop().circleCrop().dontAnimate().listener(object : RequestListener<Bitmap?> {
            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                avatarPath = path
                avatarBitmap = resource
                binding.avatarImage.setImageBitmap(resource)
                binding.successAnimation.isSelected = false
                return false
            }


            override fun onLoadFailed(e: GlideException?,model: Any?,target: Target<Bitmap?>,isFirstResource: Boolean): Boolean {
                // A failed load is reported like a failed upload, with status -1 and the Glide
                // message.
                onAvatarUploadError(SubmitState(-1, e?.message))
                return false
            }
        }).preload()
    }

    private fun onAvatarUploadError(status: SubmitState) {
        // With no earlier avatar the default drawable is shown; otherwise the last good bitmap is
        // put back.
        if((avatarPath == null || avatarPath!!.isEmpty()) && avatarBitmap == null ){
            binding.avatarImage.setImageResource(R.drawable.ic_nav_default)
        }else{
            binding.avatarImage.setImageBitmap(avatarBitmap)
        }
        val message = getString(R.string.create_user_avatar_error)
        ToastUtils.showToast(message)
        binding.successAnimation.isSelected = false
    }

    private fun onSubmitSuccess(ignored: Unit) {
        MainActivity.start(this, false)
        binding.loadingAnimation.isSelected = false
        setFormEnabled(true)
        finish()
    }

    private fun onSubmitError(status: SubmitState) {
        val message = getString(R.string.create_user_error)
        ToastUtils.showToast(message)
        binding.loadingAnimation.isSelected = false
        // The form is enabled again so the user can retry.
        setFormEnabled(true)
    }


    // Going back sends the app to the home screen instead of leaving the account setup.
    override fun onBackPressed() {
        var homeIntent = Intent (Intent.ACTION_MAIN)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(homeIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
       // The bitmap stays Glide's, which may hand it out again from its cache: it is only let go.
       avatarBitmap = null
    }
    companion object Launcher {
        private const val PARAM_USER_NAME = "PARAM_USER_NAME"
        private const val PARAM_AVATAR_URL = "PARAM_AVATAR_URL"
        fun start(context: Context,userName: String?,avatarUrl: String?) {
            val intent = Intent(context, CreateAccountActivity::class.java)
            intent.putExtra(PARAM_USER_NAME,userName)
            intent.putExtra(PARAM_AVATAR_URL,avatarUrl)
            // These flags clear the existing task, so the login screens are gone once this screen
            // opens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        // The form's state, for CreateAccountClickListener.
        @JvmStatic fun getGenderOf(activity: CreateAccountActivity) = activity.gender
        @JvmStatic fun getBindingOf(activity: CreateAccountActivity) = activity.binding
        @JvmStatic fun setFormEnabledOf(activity: CreateAccountActivity, enabled: Boolean) = activity.setFormEnabled(enabled)
        @JvmStatic fun getViewModelOf(activity: CreateAccountActivity) = activity.mViewModel
        @JvmStatic fun getAvatarPathOf(activity: CreateAccountActivity) = activity.avatarPath
    }
}
