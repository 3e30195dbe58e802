/*
 * Checks the exchange-record screen from an empty list through paging and refresh, signed in as a
 * user with no exchanges yet. The test waits for the empty view and then creates eleven exchanges
 * through the request job rather than through the screen. A tap on the empty view reloads the
 * list. After that the refresh layout's state and the no-more-data footer show each step: ten rows
 * on the first page, one more on load-more with the footer shown, and ten again after a refresh.
 */
package com.beldelia.boombattle.ui.exchange

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.ui.exchange.activity.ExchangeRecordActivity
import com.beldelia.boombattle.ui.user.UserAreaTestSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.exchangeRequestJob

@RunWith(RobolectricTestRunner::class)
class ExchangeRecordTest : UserAreaTestSupport() {

    @Test
    fun exchangeRecordsShowEmptyThenPageToTheLastAndRefresh() {
        login("rosa")
        // As the user tab opens it.
        val intent = Intent(App.instance, ExchangeRecordActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val activity = launch(ExchangeRecordActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list's parent is the SmartRefreshLayout that drives both refresh and load-more.
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val refresh = list.parent as SmartRefreshLayout
        // Idle means neither a refresh nor a load-more is running, so row counts read while idle
        // are settled.
        val idle = { refresh.state == RefreshState.None }
        // The footer text is visible only once a load-more has found no further records.
        val noMoreData = { activity.findViewById<View>(R.id.tv_footer_text).visibility == View.VISIBLE }
        assertEquals("Exchange record", headerTitle(activity))
        waitFor { adapter.hasEmptyView() && adapter.data.isEmpty() && idle() }

        // Eleven trophies (the app's gold), spent on eleven one-trophy Amazon cards as the exchange form sends them.
        inviteFriends("rosa", 11)
        repeat(11) { runBlocking { exchangeRequestJob("201", null, "rosa@example.com", null) } }
        // The empty layout's first child reloads the list when tapped, which picks up the
        // exchanges created after the first load.
        adapter.emptyLayout!!.getChildAt(0).performClick()
        // Eleven records with a first page of ten rows leave one record for the next page.
        waitFor { adapter.data.size == 10 && idle() }
        refresh.autoLoadMore()
        // The second page brings the eleventh row, and its short length makes the footer appear.
        waitFor { adapter.data.size == 11 && noMoreData() && idle() }
        refresh.autoRefresh()
        // A refresh goes back to the first page, so the count drops to ten and the footer hides
        // again.
        waitFor { adapter.data.size == 10 && !noMoreData() && idle() }
        // The first four texts of the top row are the card brand, the amount, the email and the
        // status.
        assertEquals(listOf("Amazon", "USD 1", "rosa@example.com", "Success"), texts(list.getChildAt(0)).take(4))
        activity.findViewById<View>(R.id.imageView).performClick()
        assertTrue(activity.isFinishing)
    }
}
