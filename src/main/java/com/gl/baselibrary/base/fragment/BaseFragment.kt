package com.gl.baselibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base fragment. onCreateView returns the content view hook's view; onViewCreated then runs the
 * view model, view, observer and data hooks in that order. The fragments name the same step
 * differently, so each name of a step is called at that step.
 */
open class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getContentView() ?: createContentView() ?: getLayoutView() ?: provideView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        onCreateViewModel()
        createViewModel()
        initParam(savedInstanceState)
        initView(savedInstanceState)
        initView()
        onInitializeViews(savedInstanceState)
        onInitView(savedInstanceState)
        initViews(savedInstanceState)
        onFragmentReady(savedInstanceState)
        initObserve()
        initObserver()
        observeViewModel()
        onBindViewModel()
        initData()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onFragmentShown()
    }

    open fun getContentView(): View? = null

    open fun createContentView(): View? = null

    open fun getLayoutView(): View? = null

    open fun provideView(): View? = null

    open fun initViewModel() {}

    open fun onCreateViewModel() {}

    open fun createViewModel() {}

    open fun initParam(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun onInitializeViews(savedInstanceState: Bundle?) {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun onFragmentReady(savedInstanceState: Bundle?) {}

    open fun initObserve() {}

    open fun initObserver() {}

    open fun observeViewModel() {}

    open fun onBindViewModel() {}

    open fun initData() {}

    open fun loadData() {}

    /** Each time the fragment is shown again. */
    open fun onFragmentShown() {}

    /** The hosting screen's view model, shared with the screen and its other fragments. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity())[modelClass]

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = getViewModel(modelClass)
}
