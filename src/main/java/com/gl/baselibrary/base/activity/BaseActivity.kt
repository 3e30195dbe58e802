package com.gl.baselibrary.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Base screen. onCreate runs the hooks in this order: status bar, view model, content, observers.
 * The screens name the same step differently, so each name of a step is called at that step.
 * The content view comes from the screen's binding delegate on its first read.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
        initStatusBar()
        initWindowStyle()
        initViewModel()
        onCreateContent(savedInstanceState)
        initData(savedInstanceState)
        onInitView(savedInstanceState)
        initView(savedInstanceState)
        initialize(savedInstanceState)
        initObserve()
        observeData()
        initObserver()
        initObservers()
        observeViewModel()
    }

    open fun initImmersionBar() {}

    open fun initStatusBar() {}

    open fun initWindowStyle() {}

    open fun initViewModel() {}

    open fun onCreateContent(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initialize(savedInstanceState: Bundle?) {}

    open fun initObserve() {}

    open fun observeData() {}

    open fun initObserver() {}

    open fun initObservers() {}

    open fun observeViewModel() {}

    /** A view model scoped to this screen. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    /** A view model shared by the whole app. */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T =
        ViewModelProvider(BaseApplication.instance)[modelClass]
}
