/*
 * Shared base for exchange screens: it reads a GiftCard from the launching intent and lists the
 * items of one of its currencies in a RecyclerView through currencyAdapter. A popup lets the user
 * switch which currency is listed. selectedPosition tracks the tapped item across both the list
 * and the popup. Subclasses must call super.onCreateContent before using giftCard, since it is
 * only read there.
 */
package com.beldelia.boombattle.ui.exchange.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.GiftCard
import com.beldelia.boombattle.base.viewmodel.SharedViewModel
import com.beldelia.boombattle.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.beldelia.boombattle.ui.exchange.viewmodel.ExchangeViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.beldelia.boombattle.widget.popup.PopListWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ResourceUtils
import unnamed.StatusBarUtils

abstract class ExchangeBaseActivity : BaseActivity() {

    protected lateinit var mViewModel: ExchangeViewModel
    protected lateinit var sharedViewModel: SharedViewModel
    protected var giftCard: GiftCard? = null
    private var popListWindow: PopListWindow? = null
    protected val currencyAdapter: ExchangeCurrencyAdapter by lazy {
        ExchangeCurrencyAdapter(arrayListOf())
    }
    /**
     * Index into currencyAdapter's current list of the tapped item, or -1 when nothing is
     * selected.
     */
    protected var selectedPosition = -1

    companion object {}

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Stays null when the extra is absent, and showListPopup then does nothing.
        giftCard = intent?.getParcelableExtra("PARAM_CARD")
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this, R.color.status_bar_color)
    }

    override fun initViewModel() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
        sharedViewModel = getAppViewModel(SharedViewModel::class.java)
    }

    /**
     * Set drawable on a TextView's compound drawables.
     */
    protected fun setCompoundDrawableRes(view: View, @DrawableRes res: Int) {
        // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with the drawable's existing bounds. The icon goes in the end slot, and
        // views that are not TextViews are left unchanged.
        val drawable = ResourcesCompat.getDrawable(resources, res, null)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        if (view is TextView) {
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Set up the recyclerview with adapter and decoration.
     */
    protected fun setupRecyclerView(recyclerView: RecyclerView) {
        currencyAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        currencyAdapter.animationEnable = true
        recyclerView.adapter = currencyAdapter
        // Keeps repeated calls from stacking extra spacing decorations on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    ResourceUtils.getDimensionPixelSize(R.dimen.dp_10)
                )
            )
        }
        // Shows the first currency's items at start. Because let is used without a safe call, the
        // chain's result is passed to setList even when it is null.
        giftCard?.currencies?.get(0)?.items.let { currencyAdapter.setList(it) }
        // Highlight the clicked item and reset the previously selected one
        currencyAdapter.setOnItemClickListener { adapter, view, position ->
            currencyAdapter.notifyItemChanged(position, ExchangeCurrencyAdapter.PAYLOAD_SELECTED_ITEM)
            // Only a different, previously selected item is reverted. Tapping the selected item
            // again sends just the selected payload, so it stays highlighted.
            if (selectedPosition != -1 && selectedPosition != position) {
                currencyAdapter.notifyItemChanged(selectedPosition, ExchangeCurrencyAdapter.PAYLOAD_NORMAL_ITEM)
            }
            selectedPosition = position
        }
    }

    /**
     * Show currency selection popup.
     */
    @SuppressLint("SetTextI18n")
    protected fun showListPopup(targetView: View) {
        // With no card there are no currencies to list.
        val card = giftCard ?: return
        // The window is created once and reused. Each call replaces its size, items and listeners,
        // so they match the current targetView and card.
        if (popListWindow == null) {
            popListWindow = PopListWindow(this)
        }
        popListWindow?.let { window ->
            window.setWindowSize(targetView.width, WRAP_CONTENT)
            window.setItems(this, card.getCurrencyStrList().toTypedArray())
            // The arrow icon toggles: expand_more while the popup is shown, expand_less after it
            // is dismissed.
            window.setOnDismissListener { setCompoundDrawableRes(targetView, R.drawable.icon_expand_less) }
            window.setOnItemSelectedListener { position, title ->
                selectedPosition = -1
                currencyAdapter.setList(card.currencies[position].items)
                if (targetView is TextView) {
                    targetView.text = getString(R.string.str_currency_text) + " " + title
                }
            }
            window.setOnShowListener {
                setCompoundDrawableRes(targetView, R.drawable.icon_expand_more)
            }
            window.showPopup(targetView)
        }
    }

}
