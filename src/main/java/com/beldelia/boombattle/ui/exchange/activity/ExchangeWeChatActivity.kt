/*
 * Redeems a gift card to a WeChat account once the user has entered an account, picked a QR code
 * image and chosen a currency row; the selected row comes from inherited state. Picking an image
 * previews it, clears qrCodeUrl and passes the file to mViewModel.loadDetail. The detail or error
 * observer then ends that upload, and only a returned path fills qrCodeUrl. validateAndSubmit
 * requires all three inputs before a confirm dialog calls submitExchange. A successful result
 * refreshes the shown trophy count and opens ExchangeRecordActivity.
 */
package com.beldelia.boombattle.ui.exchange.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.ActivityExchangeWechatBinding
import com.beldelia.boombattle.ui.exchange.dialog.ExchangeConfirmDialog
import com.beldelia.boombattle.ui.main.activity.MainActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.AppEventBus
import unnamed.ImagePicker
import unnamed.ToastUtils
import unnamed.UserAssetManager
import unnamed.UserPreferenceStore
import unnamed.addLoadingView
import unnamed.loadImage
import unnamed.removeLoadingView
import unnamed.setOnSingleClickListener

class ExchangeWeChatActivity : ExchangeBaseActivity() {

    private val binding by ActivityViewBindingDelegate(ActivityExchangeWechatBinding::class.java, this)
    /**
     * Server path of the uploaded QR code; while it is empty, validateAndSubmit stops at the QR
     * code check.
     */
    private var qrCodeUrl = ""
    private var isQrUploading = false

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        initView()
        setupRecyclerView(binding.mRecyclerView)
        bindClickListeners()
    }

    /**
     * Suppresses the lint warning for the concatenated string assigned to firstText.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        binding.apply {
            submitText.text = giftCard?.name
            secondText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            fourthText.text = giftCard?.remarks
            // Shows the input prompt followed by only the first entry of the card's currency list.
            firstText.text = "${getString(R.string.exchange_input_currency)} ${giftCard?.getCurrencyStrList()?.get(0)}"
            // A negative trophy count shows "--": for example, -1 displays "--" and 250 displays
            // "250".
            goldInfo.goldText.text = UserPreferenceStore.trophyNum.takeIf { it >= 0 }?.toString() ?: "--"
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // Both the frame and the underlined secondText open the same picker.
            contentFrame.setOnClickListener { pickQrCode() }
            secondText.setOnClickListener { pickQrCode() }
            imageView.setOnClickListener { finish() }
            firstText.setOnClickListener { showListPopup(it) }
            thirdText.setOnSingleClickListener { validateAndSubmit() }
            // Posts jumpToGoldEvent and then starts MainActivity with CLEAR_TOP, which drops any
            // activities stacked above an existing instance; this screen then finishes.
            goldInfo.root.setOnClickListener {
                AppEventBus.getInstance().jumpToGoldEvent.postValue(Unit)
                val intent = Intent(this@ExchangeWeChatActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    private fun validateAndSubmit() {
        // Whitespace-only input trims to empty and fails the first check.
        val account = binding.inputEdit.text.trim().toString()

        // Checks run in the order account, QR code, currency, and only the first missing input is
        // reported; with an empty account and no QR code, only the account message shows.
        when {
            account.isEmpty() -> {
                ToastUtils.show(getString(R.string.exchange_input_wechat_account))
                return
            }

            qrCodeUrl.isEmpty() -> {
                ToastUtils.show(getString(R.string.exchange_upload_wechat_qrcode))
                return
            }

            // -1 means no currency row is chosen; any other value indexes currencyAdapter.data
            // directly.
            selectedPosition == -1 -> {
                ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
                return
            }

            else -> {
                // A null goldValue or itemId becomes an empty string rather than stopping the
                // submit.
                val gold = currencyAdapter.data[selectedPosition].goldValue.orEmpty()
                val currencyId = currencyAdapter.data[selectedPosition].itemId.orEmpty()

                showConfirmDialog(account, gold, qrCodeUrl, currencyId)
            }
        }
    }

    private fun pickQrCode() {
        ImagePicker.pick(this, 1, 1, true) { result ->
            if (result.isEmpty()) return@pick
            // The cropped local file is previewed at once, before the upload returns.
            binding.mWeChatQRCodeIv.loadImage(result[0].cutPath)
            addLoadingView(binding.mWeChatQRCodeLoadingFl)
            isQrUploading = true
            // The new image replaces the uploaded one: until its upload returns a path, there is
            // no QR code to submit.
            qrCodeUrl = ""
            mViewModel.loadDetail(result[0].cutPath)
        }
    }

    private fun showConfirmDialog(
        account: String,
        gold: String,
        qrcodeUrl: String,
        currencyId: String
    ) {
        // submitExchange gets the WeChat account as accountId and the QR code URL as amount, with no
        // description.
        val dialog = ExchangeConfirmDialog.newInstance(account, null, gold)
        dialog.setConfirmCallback {
            dialog.dismiss()
            // This root loading view is removed by whichever of submitStateLiveData or
            // getSubmitLiveData fires.
            addLoadingView(binding.root)
            mViewModel.submitExchange(
                itemId = currencyId,
                description = null,
                accountId = account,
                amount = qrcodeUrl
            )
        }
        dialog.show(supportFragmentManager, "confirm")
    }

    override fun initObservers() {
        with(mViewModel) {
            submitStateLiveData.observe(this@ExchangeWeChatActivity) {
                removeLoadingView(binding.root)
            }


            getDetailLiveData().observe(this@ExchangeWeChatActivity) {
                isQrUploading = false
                removeLoadingView(binding.mWeChatQRCodeLoadingFl)
                // Only the first returned path is used; with no paths, qrCodeUrl stays empty.
                val url = it.paths.getOrNull(0)
                if (url == null) {
                    ToastUtils.show(getString(R.string.exchange_upload_qrcode_failed))
                } else {
                    qrCodeUrl = url
                    ToastUtils.show(getString(R.string.exchange_upload_qrcode_successfully))
                }
            }

            // A failed upload leaves qrCodeUrl empty, as the pick cleared it.
            getErrorLiveData().observe(this@ExchangeWeChatActivity) {
                isQrUploading = false
                removeLoadingView(binding.mWeChatQRCodeLoadingFl)
            }

            // Result Observers
            getSubmitLiveData().observe(this@ExchangeWeChatActivity) { result ->
                removeLoadingView(binding.root)
                // Non-null data is the success case; the message falls back to the local success
                // string when the server sends none.
                if (result.data != null) {
                    val message =
                        result.message ?: getString(R.string.exchange_commit_successfully)
                    ToastUtils.show(message)
                    // The new total is stored, then read back from UserPreferenceStore with the
                    // same rule, so a negative value still shows "--".
                    UserAssetManager.setTrophyNum(result.data.gold)
                    binding.goldInfo.goldText.text =
                        UserPreferenceStore.trophyNum.takeIf { it >= 0 }?.toString() ?: "--"
                    val intent =
                        Intent(
                            this@ExchangeWeChatActivity,
                            ExchangeRecordActivity::class.java
                        )
                    // CLEAR_TOP removes this screen only if an ExchangeRecordActivity already sits
                    // below it; the code never calls finish() here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    ToastUtils.show(getString(R.string.exchange_error))
                }
            }
        }
    }
}
