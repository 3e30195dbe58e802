/*
 * Runs the account-and-password login screen: the button handler rejects an empty account or
 * password with a toast, otherwise turns on the loading indicator and calls LoginViewModel.login.
 * The result comes back through loginLiveData to onLoginResult, and errors come back through
 * submitState to onLoginError; both switch the indicator off. A successful result whose basicValid
 * is false opens CreateAccountActivity with the returned name and avatar, and any other result
 * opens MainActivity; either way this screen finishes.
 */
package com.beldelia.boombattle.ui.login.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.beldelia.boombattle.databinding.ActivityAccountLoginBinding
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.AccountTextWatcher
import unnamed.PasswordTextWatcher
import unnamed.StatusBarUtils
import unnamed.SubmitState
import unnamed.ToastUtils

class AccountLoginActivity : BaseActivity() {

    private val binding : ActivityAccountLoginBinding by ActivityViewBindingDelegate(ActivityAccountLoginBinding::class.java, this)

    private lateinit var mViewModel: LoginViewModel

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }
    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        bindListeners()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(LoginViewModel::class.java)
    }

    fun initView(){
        binding.header.setText(getString(R.string.phone_login_title))
    }

    override fun observeData() {
        mViewModel.loginLiveData.observe(this){
            onLoginResult(it)
        }
        mViewModel.submitState().observe(this){
            onLoginError(it)
        }
    }

    fun updateSubmitState(){
        // The button looks selected only when both fields hold text, so "abc" with an empty
        // password gives false; the click handler still runs its own checks.
        binding.loginButton.isSelected = !binding.loginEditText.text.isNullOrEmpty() && !binding.passwordEditText.text.isNullOrEmpty()
    }

    private fun bindListeners() {
        binding.loginButton.setOnClickListener {
            if(binding.loginEditText.text.isNullOrEmpty()){
                val message = getString(R.string.login_input_no_account)
                ToastUtils.showToast(message)
                return@setOnClickListener
            }
            if(binding.passwordEditText.text.isNullOrEmpty()){
                val message = getString(R.string.login_input_no_password)
                ToastUtils.showToast(message)
                return@setOnClickListener
            }
            // Cleared again only by onLoginResult or onLoginError.
            binding.loadingAnimation.isSelected = true
            mViewModel.login(binding.loginEditText.text.toString(), 4, binding.passwordEditText.text.toString(), null, null)
        }
        binding.loginEditText.addTextChangedListener(AccountTextWatcher(this))
        binding.passwordEditText.addTextChangedListener(PasswordTextWatcher(this))
        binding.header.icon.setOnClickListener {
            finish()
        }
        binding.logoImage.setOnClickListener {
            // Changing transformationMethod can move the cursor, so its position is saved here and
            // restored after the switch.
            val selectionStart = binding.passwordEditText.selectionStart
            // Selected means the password is shown as plain text, and unselected means it is
            // masked.
            it.isSelected = !it.isSelected
            if(it.isSelected){
                binding.passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.passwordEditText.setSelection(selectionStart)
        }
    }


    private fun onLoginResult(bean: LoginBean) {
        binding.loadingAnimation.isSelected = false
        // Here basicValid false leads to profile completion; finish removes the login screen from
        // the back stack.
        if (!bean.basicValid) {
            CreateAccountActivity.start(this,bean.userName,bean.avatar)
            finish()
            return
        }
        MainActivity.start(this, false)
        finish()
    }

    private fun onLoginError(status: SubmitState?) {
       binding.loadingAnimation.isSelected = false
    }

}
