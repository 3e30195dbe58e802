/*
 * Shows the about screen, where the header icon closes the activity and tapping the app
 * description opens the about-us page from UrlConfig in WebViewActivity; the base class drives
 * setup through initView and initStatusBar.
 */
package com.beldelia.boombattle.ui.about.activity

import android.os.Bundle
import com.beldelia.boombattle.databinding.ActivtiyAboutUsBinding
import com.beldelia.boombattle.ui.web.WebViewActivity
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.StatusBarUtils
import unnamed.UrlConfig

class AboutUsActivity : BaseActivity() {
    private val binding: ActivtiyAboutUsBinding by ActivityViewBindingDelegate(ActivtiyAboutUsBinding::class.java, this)

    override fun initView(savedInstanceState: Bundle?) {

        // Finishing pops this screen and returns to whichever activity launched it.
        binding.header.icon.setOnClickListener {
            this@AboutUsActivity.finish()
        }

        binding.appDescription.setOnClickListener {
            WebViewActivity.start(this@AboutUsActivity, UrlConfig.getAboutUsUrl())
        }
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }
}
