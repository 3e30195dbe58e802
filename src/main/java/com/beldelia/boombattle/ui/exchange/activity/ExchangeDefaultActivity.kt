/*
 * Exchange screen that collects an account, plus a second field for card ids 3 and 9, and a
 * currency item, then submits the exchange. A tap on balanceText runs submitExchange, which
 * validates input and opens a confirm dialog. Confirming shows a loading overlay and calls
 * mViewModel.submitExchange. The two observers in observeViewModel clear the overlay. On success,
 * the result handler stores the returned count and opens ExchangeRecordActivity.
 */
package com.beldelia.boombattle.ui.exchange.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.result.ApiResult
import com.beldelia.boombattle.databinding.ActivityExchangeDefaultBinding
import com.beldelia.boombattle.ui.exchange.dialog.ExchangeConfirmDialog
import com.beldelia.boombattle.ui.main.activity.MainActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.AppEventBus
import unnamed.SubmitState
import unnamed.UserAssetManager
import unnamed.UserPreferenceStore
import unnamed.addLoadingView
import unnamed.removeLoadingView
import unnamed.setOnSingleClickListener
import unnamed.setViewVisible
import unnamed.showToast

class ExchangeDefaultActivity : ExchangeBaseActivity() {

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityExchangeDefaultBinding::class.java, this)
    private val binding: ActivityExchangeDefaultBinding by bindingDelegate

    private fun submitExchange() {
        val cardId = giftCard?.cardId ?: return
        // Card ids 3 and 9 need the mNameEt field, which initView makes visible only for those
        // ids. Every other card needs only the account field.
        when (cardId) {
            3, 9 -> {
                val code = binding.exchangeEditText.text.toString().trim()
                val number = binding.mNameEt.text.toString().trim()
                // Checks run in order and stop at the first failure, so only one toast appears:
                // account, then second field, then currency choice.
                when {
                    code.isEmpty() -> showToast(getString(R.string.exchange_please_input_account))
                    number.isEmpty() -> showToast(getString(R.string.exchange_please_input_name))
                    selectedPosition == -1 -> showToast(getString(R.string.exchange_please_choose_currency_to_exchange))
                    else -> {
                        // selectedPosition indexes the adapter's current list, and it is reset to
                        // -1 whenever the popup swaps lists.
                        val select = currencyAdapter.data[selectedPosition]
                        // A missing goldValue or itemId becomes an empty string rather than
                        // stopping the submission.
                        val gold = select.goldValue ?: ""
                        val itemId = select.itemId ?: ""
                        showConfirmDialog(code, gold, itemId, number)
                    }
                }
            }
            else -> {
                val code = binding.exchangeEditText.text.toString().trim()
                when {
                    code.isEmpty() -> showToast(getString(R.string.exchange_please_input_account))
                    selectedPosition == -1 -> showToast(getString(R.string.exchange_please_choose_currency_to_exchange))
                    else -> {
                        val select = currencyAdapter.data[selectedPosition]
                        val gold = select.goldValue ?: ""
                        val itemId = select.itemId ?: ""
                        showConfirmDialog(code, gold, itemId)
                    }
                }
            }
        }
    }

    /**
     * amount is null for cards without the second field, and that null is passed both to the
     * dialog and to the submit call.
     */
    private fun showConfirmDialog(
        account: String,
        coinValue: String,
        itemId: String,
        amount: String? = null,
    ) {
        val dialog = ExchangeConfirmDialog.newInstance(account, amount, coinValue)
        dialog.setConfirmCallback {
            dialog.dismiss()
            // The overlay added here is removed by whichever observer in observeViewModel fires.
            binding.root.addLoadingView()
            mViewModel.submitExchange(itemId, amount, account, null)
        }
        dialog.show(supportFragmentManager, "confirm")
    }

    /**
     * The state value is not inspected; any emission on stateLiveData just clears the overlay.
     */
    private fun onLoadingChanged(state: SubmitState?) {
        binding.root.removeLoadingView()
    }

    private fun onExchangeResult(result: ApiResult<ExchangeBean?>) {
        binding.root.removeLoadingView()
        // Success is judged only by a non-null data payload. The server message is preferred over
        // the default success text.
        if (result.data != null) {
            showToast(result.message ?: getString(R.string.exchange_commit_successfully))
            // Stores the returned gold value as the trophy count, then reads it back so the header
            // shows the stored value. A negative count displays as "--".
            UserAssetManager.setTrophyNum(result.data.gold)
            val trophyNum = UserPreferenceStore.trophyNum
            binding.goldInfo.goldText.text = if (trophyNum >= 0) trophyNum.toString() else "--"
            val intent = Intent(this@ExchangeDefaultActivity, ExchangeRecordActivity::class.java)
            // With CLEAR_TOP, if an ExchangeRecordActivity is already in the task, the activities
            // above it are finished.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            showToast(getString(R.string.exchange_error))
        }
    }

    private fun onCurrencyClick(view: View) {
        showListPopup(view)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHomeClick(view: View) {
        AppEventBus.getInstance().jumpToGoldEvent.postValue(Unit)
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Wiring: subtitleText opens the currency popup, coinIcon closes the screen, balanceText
     * submits and goldInfo returns home.
     */
    fun bindListeners() {
        binding.subtitleText.setOnClickListener(this::onCurrencyClick)
        binding.coinIcon.setOnClickListener(this::onBackClick)
        // Submission alone goes through setOnSingleClickListener with a 1000L interval; the other
        // views use plain click listeners.
        binding.balanceText.setOnSingleClickListener(1000L) { submitExchange() }
        binding.goldInfo.root.setOnClickListener(this::onHomeClick)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.footerText.text = giftCard?.name
        binding.footerText.isSelected = true
        val trophyNum = UserPreferenceStore.trophyNum
        binding.goldInfo.goldText.text = if (trophyNum >= 0) trophyNum.toString() else "--"
        binding.titleText.text = giftCard?.remarks
        // Shows the first currency name, matching the list that setupRecyclerView loads from
        // currencies[0].
        binding.subtitleText.text = getString(R.string.str_currency_text) + " " + giftCard?.getCurrencyStrList()?.get(0)
        giftCard?.let { card ->
            when (card.cardId) {
                3 -> {
                    binding.exchangeLabel.text = getString(R.string.str_code_30)
                    binding.mNameTv.text = getString(R.string.str_amount)
                    setViewVisible(binding.mNameTv)
                    setViewVisible(binding.mNameEt)
                }
                9 -> {
                    binding.exchangeLabel.text = getString(R.string.exchange_code_title)
                    binding.mNameTv.text = getString(R.string.exchange_amount_title)
                    setViewVisible(binding.mNameTv)
                    setViewVisible(binding.mNameEt)
                }
                else -> {
                    binding.exchangeLabel.text = getString(R.string.str_code_ct)
                }
            }
        }
    }

    /**
     * super must run first because it reads giftCard, which initView and setupRecyclerView depend
     * on.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        initView()
        setupRecyclerView(binding.mRecyclerView)
        bindListeners()
    }

    /**
     * Both observers are tied to this activity's lifecycle, and each one removes the loading
     * overlay.
     */
    override fun observeViewModel() {
        mViewModel.stateLiveData()
            .observe(this) { state ->
                onLoadingChanged(state)
            }
        mViewModel.getSubmitLiveData()
            .observe(this) { result ->
                onExchangeResult(result)
            }
    }

}
