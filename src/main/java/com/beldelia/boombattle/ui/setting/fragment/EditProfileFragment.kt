/*
 * Lets the user edit their name, birth date, gender and avatar. The fields start from the values
 * in UserPreferenceStore, and changes go out through SettingViewModel. Picking an image shows it
 * at once and starts an upload, but avatarPath is set only after the uploaded path loads through
 * Glide, so a save sends the new avatar only once that preload succeeds. Saving checks the fields
 * and navigates straight up if nothing differs from the stored values; otherwise it locks the
 * inputs behind a loading view until the save result or save error LiveData restores them.
 */
package com.beldelia.boombattle.ui.setting.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.databinding.FragmentEditProfileBinding
import com.beldelia.boombattle.ui.game.dialog.GameUpdateDialog
import com.beldelia.boombattle.ui.setting.dialog.SexChooseDialog
import com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.LogUtils
import unnamed.ImagePicker
import unnamed.ScopeUtils
import unnamed.SubmitState
import unnamed.ToastUtils
import unnamed.UserPreferenceStore
import unnamed.ViewUtils
import unnamed.setViewGone
import unnamed.setViewVisible
import unnamed.loadImageWithPlaceholder
import java.util.Calendar

class EditProfileFragment : BaseFragment() {
    /**
     * Inflated on the first createContentView call and reused after that, so repeated calls return
     * the same root.
     */
    private var binding: FragmentEditProfileBinding? = null

    private lateinit var navController: NavController
    /**
     * Assigned in onCreateViewModel; the click handlers and observers below read it, so they rely
     * on that having run.
     */
    private lateinit var mViewModel: SettingViewModel

    /**
     * Starts from UserPreferenceStore.getGender(). The unchanged checks compare against that same
     * value.
     */
    private var sex: Int = UserPreferenceStore.getGender()

    private var avatarChanged = false
    /**
     * Server path of the uploaded avatar, null until an upload's preload succeeds. A non-null
     * value counts as a change in both unchanged checks and is passed to saveUserProfile.
     */
    private var avatarPath: String? = null

    override fun createContentView(): View {
        // The null check stops a second inflation when both onCreateView and the base class ask
        // for the content view.
        if (binding == null) {
            binding = FragmentEditProfileBinding.inflate(layoutInflater, null, false)
        }

        return binding!!.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes sure the binding exists before the base class builds the fragment view.
        createContentView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitializeViews(savedInstanceState: Bundle?) {
        // findNavController walks up the view's parents, so the root must already sit inside a
        // NavHost's hierarchy at this point.
        navController = Navigation.findNavController(binding!!.root)

        populateFields()
        bindListeners()
    }

    private fun bindListeners() {
        // If there is no binding, no listeners are attached.
        with(binding ?: return) {
            // The handlers are wired by view: titleText opens the date picker, avatarIcon goes
            // back, saveText opens the gender dialog, and mSaveTv saves.
            titleText.setOnClickListener { showDatePicker(it) }
            photoContainer.setOnClickListener { pickAvatar(it) }
            avatarIcon.setOnClickListener { onBackClick(it) }
            saveText.setOnClickListener { showSexDialog(it) }
            mSaveTv.setOnClickListener { onSaveClick(it) }
        }
    }

    private fun populateFields() {
        with(binding ?: return) {
            val avatar = UserPreferenceStore.getAvatar()
            // With no stored avatar, mUserIcon keeps whatever image the layout gives it.
            if (avatar != null) {
                mUserIcon.loadImageWithPlaceholder(avatar)
            }
            nameInput.setText(UserPreferenceStore.getUserName())
            titleText.setText(UserPreferenceStore.getBirth())
            updateSexLabel(sex)
        }
    }


    private fun updateSexLabel(sex: Int) {
        // Gender codes map as 1 to male, 2 to female and 0 to other; any other code shows "--",
        // and onSaveClick refuses to save such a value.
        binding?.saveText?.text = when (sex) {
            1 -> getString(R.string.male)
            2 -> getString(R.string.femal)
            0 -> getString(R.string.other)
            else -> "--"
        }
    }


    private fun showDatePicker(view: View) {
        val calendar = Calendar.getInstance()
        // The picker opens on today's date. Its month is zero-based, so choosing 5 March 2001
        // calls back with (2001, 2, 5), and setBirthText receives (2001, 3, 5).
        DatePickerDialog(
            requireContext(), AlertDialog.THEME_HOLO_LIGHT,
            { _, year, month, dayOfMonth ->
                setBirthText(year, month + 1, dayOfMonth)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            show()
        }
    }

    private fun pickAvatar(view: View) {
        ImagePicker.pickImage(requireActivity()) {
            // Only the first result's cutPath is used, and an empty result changes nothing.
            if (it.isNotEmpty()) {
                binding?.mUserIcon?.loadImageWithPlaceholder(it[0].cutPath)
                avatarChanged = true
                // The selected state marks an upload in progress; onResourceReady or onAvatarError
                // clears it.
                binding?.loadingAnimation?.isSelected = true
                // The result comes back through uploadResultLiveData to onAvatarUploaded, or
                // through uploadErrorLiveData to onAvatarError.
                mViewModel.uploadAvatar(it[0].cutPath)
            }
        }
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    /**
     * Locks or unlocks the avatar, name, gender and birth inputs; the save button and loading view
     * are switched separately by the callers.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding?.apply {
            photoContainer.isClickable = enabled
            nameInput.isEnabled = enabled
            saveText.isClickable = enabled
            titleText.isClickable = enabled
        }
    }

    private fun showSexDialog(view: View) {
        val dialog = SexChooseDialog.newInstance(sex)
        // The label is updated first, then sex is stored; sex is the value that both the save and
        // the unchanged checks read.
        dialog.setOnSexSelectedListener {
            onSexSelected(it)
            sex = it
        }

        dialog.show(childFragmentManager, "dialog")
    }

    private fun onSaveClick(view: View) {
        // The checks run in order: name, then gender code, then birth date. The first one that
        // fails shows its toast and stops the save.
        if (binding!!.nameInput.text.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.create_user_name_un_none))
            return
        }

        if (sex != 1 && sex != 2 && sex != 0) {
            ToastUtils.showToast(getString(R.string.create_user_sex_un_none))
            return
        }

        if (binding!!.titleText.text.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.create_user_birth_un_none))
            return
        }

        // If no avatar was uploaded and the birth date, gender and name all equal the stored
        // values, no request is sent and the screen just navigates up.
        if (avatarPath == null && binding!!.titleText.text == UserPreferenceStore.getBirth() && sex == UserPreferenceStore.getGender() && binding!!.nameInput.text.toString() == UserPreferenceStore.getUserName()) {
            navController.navigateUp()
            return
        }

        // The save button is disabled and the inputs locked until onUpdateSuccess or
        // onUpdateFailure restores them, which blocks a second submit.
        ViewUtils.disable(binding!!.mSaveTv)

        setViewVisible(binding!!.mLottieLoadingView)

        setInputsEnabled(false)

        // A null avatarPath means the save carries no new avatar.
        mViewModel.saveUserProfile(
            binding!!.nameInput.text.toString(),
            binding!!.titleText.text.toString(),
            sex, avatarPath
        )
    }

    private fun onSexSelected(sex: Int) {
        updateSexLabel(sex)
    }

    /**
     * 在这里注册LiveData监听
     */
    override fun onBindViewModel() {
        // The observers are tied to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed and binding access stays tied to a live view.
        mViewModel.uploadResultLiveData.observe(viewLifecycleOwner, this::onAvatarUploaded)
        mViewModel.uploadErrorLiveData.observe(viewLifecycleOwner, this::onAvatarError)

        mViewModel.saveResultLiveData.observe(viewLifecycleOwner, this::onUpdateSuccess)
        mViewModel.saveErrorLiveData.observe(viewLifecycleOwner, this::onUpdateFailure)
    }

    /**
     * 在这里完成ViewModel实例的创建
     */
    override fun onCreateViewModel() {
        // Keep the existing ViewModel while its scope is still active
        if (::mViewModel.isInitialized && ScopeUtils.isActive(mViewModel.viewModelScope)) {
            return
        }
        mViewModel = getViewModel(SettingViewModel::class.java)
    }


    private fun onAvatarUploaded(bean: UploadFilesBean) {
        // Only the first returned path is used; a missing or empty path ends the method here.
        val path = bean.paths.firstOrNull()

        if (path.isNullOrEmpty()) return

        // Preloads the uploaded image as a circle-cropped bitmap, so the avatar is taken as
        // changed only once the server copy can be loaded.
        com.bumptech.glide.Glide.with(requireContext()).asBitmap().load(path).centerCrop().circleCrop().dontAnimate().listener(
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default behaviour;
                    // avatarPath stays as it was.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding?.mUserIcon?.setImageBitmap(resource)
                    binding?.loadingAnimation?.isSelected = false
                    // Setting avatarPath here is what makes a later save include the new avatar.
                    avatarPath = path
                    return false
                }
            }).preload()


    }

    private fun onAvatarError(error: SubmitState) {
        // Only the loading indicator is cleared; avatarPath keeps any earlier successful upload.
        ToastUtils.showToast(getString(R.string.create_user_avatar_error))
        binding?.loadingAnimation?.isSelected = false
    }

    /**
     * Hides the loading view, shows the save button again and unlocks the inputs before leaving
     * the screen.
     */
    private fun onUpdateSuccess(ignored: Unit) {
        avatarChanged = false
        LogUtils.log("updateSuccess")
        binding?.mLottieLoadingView?.let { setViewGone(it) }
        binding?.mSaveTv?.let { setViewVisible(it) }
        setInputsEnabled(true)
        navController.navigateUp()
    }

    private fun setBirthText(year: Int, month: Int, dayOfMonth: Int) {
        // The date is zero-padded as year-month-day, for example (2001, 3, 5) becomes
        // "2001-03-05".
        binding?.titleText?.text = String.format("%04d-%02d-%02d", year, month, dayOfMonth)
    }

    /**
     * Restores the form without navigating, so the entered values stay in place for another
     * attempt.
     */
    private fun onUpdateFailure(error: SubmitState) {
        avatarChanged = false
        setInputsEnabled(true)
        binding?.mLottieLoadingView?.let { setViewGone(it) }
        binding?.mSaveTv?.let { setViewVisible(it) }
    }

    fun navigateBack() {
        // Uses the same unchanged test as onSaveClick; if anything differs, the user must confirm
        // before leaving.
        if (avatarPath == null && binding?.titleText?.text == UserPreferenceStore.getBirth() && sex == UserPreferenceStore.getGender() && binding?.nameInput?.text.toString() == UserPreferenceStore.getUserName()) {
            navController.navigateUp()
            return
        }

        // The screen navigates up only through the confirm callback; closing the dialog any other
        // way keeps it open.
        val dialog = GameUpdateDialog.create(null, true, getString(R.string.back_confirm))
        dialog.setConfirmCallback {
            navController.navigateUp()
        }
        dialog.show(childFragmentManager, "back")
    }


}
