/*
 * Opens the gold and battle record screens and pages each through its refresh layout: ten rows
 * first, a load-more that adds the eleventh row and shows the no-more-data footer, then a refresh
 * back to ten rows. Screen wraps the list, adapter and refresh layout and reads its state anew on
 * each check, so waitFor sees every change. The gold test starts empty and reloads from the empty
 * view once invites exist; the battle test then makes a further page fail and checks that the
 * shown rows stay.
 */
package com.beldelia.boombattle.ui.user

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.user.activity.BattleRecordActivity
import com.beldelia.boombattle.ui.user.activity.GoldRecordActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UrlConfig

@RunWith(RobolectricTestRunner::class)
class RecordListsTest : UserAreaTestSupport() {

    /**
     * The three plain vals are fixed at construction; the get() properties are read again on each
     * call, which the polling waits depend on.
     */
    private class Screen(val activity: Activity) {
        val list: RecyclerView = activity.findViewById(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val refresh: SmartRefreshLayout = list.parent as SmartRefreshLayout
        val rows get() = adapter.data.size
        /**
         * Empty needs both an empty view on the adapter and no data, so a list that only failed to
         * load more is not empty.
         */
        val empty get() = adapter.hasEmptyView() && adapter.data.isEmpty()
        /**
         * RefreshState.None means neither a refresh nor a load-more is running.
         */
        val idle get() = refresh.state == RefreshState.None
        val noMoreData get() = activity.findViewById<View>(R.id.tv_footer_text).visibility == View.VISIBLE
    }

    private fun open(type: Class<out Activity>) = Screen(launch(type))

    /** First page, load more to the last page (the footer says so), refresh back to the first page. */
    private fun pageThrough(screen: Screen) {
        waitFor { screen.rows == 10 && screen.idle }
        screen.refresh.autoLoadMore()
        waitFor { screen.rows == 11 && screen.noMoreData && screen.idle }
        screen.refresh.autoRefresh()
        waitFor { screen.rows == 10 && !screen.noMoreData && screen.idle }
    }

    @Test
    fun goldRecordsShowEmptyThenPageToTheLast() {
        login("gina")
        val screen = open(GoldRecordActivity::class.java)
        assertEquals("Gold record", headerTitle(screen.activity))
        waitFor { screen.empty }
        inviteFriends("gina", 11)
        // The empty view's first child reloads the list, which now finds the eleven invites made
        // after the screen opened.
        screen.adapter.emptyLayout!!.getChildAt(0).performClick()
        pageThrough(screen)
        // The second text of the row is left out of the comparison.
        assertEquals(listOf("invited a friend", "100"), texts(screen.list.getChildAt(0)).filterIndexed { i, _ -> i != 1 })
        screen.activity.findViewById<View>(R.id.imageView).performClick()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun battleRecordsPageToTheLastAndKeepRowsWhenAPageFails() {
        inviteFriends("bart", 6)
        // Eleven battles fill one page of ten and leave one row for the last page.
        playBattles(11)
        val screen = open(BattleRecordActivity::class.java)
        assertEquals("Battle record", headerTitle(screen.activity))
        pageThrough(screen)
        assertEquals(listOf("Bomb Rush", "Defeat", "0"), texts(screen.list.getChildAt(0)).filterIndexed { i, _ -> i != 1 })

        // The base URL is pointed at an address where the next load fails; the test waits for
        // Loading first so that idle cannot match before the load has started.
        UrlConfig.baseUrl = "http://localhost:1/"
        screen.refresh.autoLoadMore()
        waitFor { screen.refresh.state == RefreshState.Loading }
        waitFor { screen.idle }
        // The failed page keeps the ten rows, shows no empty view and no footer.
        assertEquals(10, screen.rows)
        assertTrue(!screen.empty && !screen.noMoreData)
    }
}
