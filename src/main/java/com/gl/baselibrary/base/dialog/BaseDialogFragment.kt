package com.gl.baselibrary.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base dialog. onCreateView (the dialog exists by then) runs the view model hooks, then the window
 * hooks and background, and returns the content view hook's view; onViewCreated runs the view hooks,
 * then the observer hooks. The dialogs name the same step differently, so each name of a step is
 * called at that step.
 */
open class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        createViewModel()
        initDialog()
        initWindow()
        setupWindow()
        (getBackgroundDrawable() ?: createBackground())?.let { requireDialog().window?.setBackgroundDrawable(it) }
        return getContentView() ?: getLayoutView() ?: createView() ?: createContentView() ?: provideView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initData(savedInstanceState)
        initObserver()
        observeData()
        observeViewModel()
    }

    open fun initViewModel() {}

    open fun createViewModel() {}

    open fun initDialog() {}

    open fun initWindow() {}

    open fun setupWindow() {}

    open fun getBackgroundDrawable(): ColorDrawable? = null

    open fun createBackground(): ColorDrawable? = null

    open fun getContentView(): View? = null

    open fun getLayoutView(): View? = null

    open fun createView(): View? = null

    open fun createContentView(): View? = null

    open fun provideView(): View? = null

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    open fun observeData() {}

    open fun observeViewModel() {}

    /** The hosting screen's view model, shared with the screen and its fragments. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity())[modelClass]

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T = getViewModel(modelClass)
}
