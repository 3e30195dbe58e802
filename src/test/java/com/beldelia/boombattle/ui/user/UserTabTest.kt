package com.beldelia.boombattle.ui.user

import android.webkit.WebView
import android.widget.FrameLayout
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.about.activity.AboutUsActivity
import com.beldelia.boombattle.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class UserTabTest : UserAreaTestSupport() {

    @Test
    fun aboutUsShowsTheAppAndOpensItsPage() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val root = about.window.decorView
        assertEquals("About us", headerTitle(about))
        assertTrue(texts(root).containsAll(listOf("Boom Battle 1.0.0", "© Boom Battle")))
        val description = "Boom Battle is a place to play quick games with friends. Win battles to earn gold, tickets and trophies. Thank you for playing."
        viewWithText(root, description)!!.performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)

        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val webView = web.findViewById<FrameLayout>(R.id.view).getChildAt(0) as WebView
        assertEquals(UrlConfig.baseUrl + "web/about.html", shadowOf(webView).lastLoadedUrl)
        about.findViewById<android.view.View>(R.id.imageView).performClick()
        assertTrue(about.isFinishing)
    }
}
