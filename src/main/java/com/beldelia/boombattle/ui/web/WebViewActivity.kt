/*
 * Opens the address given to start() in a WebView that is built in code and added to the layout's
 * container. WebViewClient keeps followed links inside this view, the chrome client copies each
 * page title into the header, and the header icon closes the screen.
 */
package com.beldelia.boombattle.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.beldelia.boombattle.databinding.ActivityWebViewBinding
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.StatusBarUtils

/** Shows one web page (terms, privacy, about, the user page) under the header, whose title is the page's. */
class WebViewActivity : BaseActivity() {

    private val binding: ActivityWebViewBinding by ActivityViewBindingDelegate(ActivityWebViewBinding::class.java, this)

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val webView = WebView(this)
        binding.view.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.header.setText(title)
            }
        }
        binding.header.icon.setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra(PARAM_URL).orEmpty())
    }

    companion object {
        /**
         * The same key is used by start() to put the address and by initData to read it.
         */
        private const val PARAM_URL = "PARAM_URL"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(PARAM_URL, url))
        }
    }
}
