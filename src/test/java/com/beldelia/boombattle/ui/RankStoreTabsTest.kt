/*
 * Runs RankFragment and StoreFragment inside a bare AppCompatActivity after signing users in on a
 * GameServer, and reads their screens through data binding. Board and Store wrap a built view so
 * each assertion fetches the header, the user's own row, the adapter or the success dialog afresh,
 * because these appear only after requests answer. The store tests replace BillingClient's static
 * purchase flow to choose whether a purchase comes back paid, and the After method puts back the
 * unpaid one.
 */
package com.beldelia.boombattle.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.angcyo.tablayout.DslTabLayout
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.databinding.FragmentStoreBinding
import com.beldelia.boombattle.databinding.RvRankListHeaderBinding
import com.beldelia.boombattle.databinding.RvRankListMineBinding
import com.beldelia.boombattle.ui.common.dialog.SuccessDialogFragment
import com.beldelia.boombattle.ui.rank.adapter.RankListAdapter
import com.beldelia.boombattle.ui.rank.fragment.RankFragment
import com.beldelia.boombattle.ui.store.adapter.StoreItemAdapter
import com.beldelia.boombattle.ui.store.fragment.StoreFragment
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rank and store tabs, as a logged-in user opens them, against the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RankStoreTabsTest : AppTest(
    // The clock moves on with the wait, so animations and page scrolls run.
    frame = Duration.ofMillis(5),
) {

    @After
    fun resetPurchaseFlow() {
        // A flow that answers null gives the unpaid outcome. purchaseFlow is static, so without
        // this reset a paid answer set by one test would reach the next.
        BillingClient.purchaseFlow = BillingClient.PurchaseFlow { _, _ -> null }
    }

    /**
     * commitNow attaches the fragment at once, so its view exists when open returns. The activity
     * comes from AppTest's launch, so it ends with the test.
     */
    private fun open(fragment: Fragment) = launch(AppCompatActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private class Board(val page: View) {
        /**
         * Each getter looks again on every call. The header and the user's row stay null until the
         * page inflates them into their containers after its request answers.
         */
        val header get() = page.findViewById<ViewGroup>(R.id.top_container).getChildAt(0)?.let { DataBindingUtil.getBinding<RvRankListHeaderBinding>(it) }
        val mine get() = page.findViewById<ViewGroup>(R.id.bottom_container).getChildAt(0)?.let { DataBindingUtil.getBinding<RvRankListMineBinding>(it) }
        val list get() = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as RankListAdapter
    }

    /** The pager's page [page], once it is built: a child of the rank tab. */
    private fun Fragment.board(page: Int): Board {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is its position, so page 1 is "f1". The pages are children of the rank fragment, so they
        // are found in its child manager.
        waitFor { childFragmentManager.findFragmentByTag("f$page")?.view != null }
        return Board(childFragmentManager.findFragmentByTag("f$page")!!.requireView())
    }

    @Test
    fun rankTabShowsTheThreeLeaderboardsAndSwitchesTabs() {
        // the last one stays logged in
        listOf("ann", "ben", "cat", "dan", "me").forEach { login(it) }
        val rank = RankFragment.newInstance()
        val activity = open(rank)
        val pager = activity.findViewById<ViewPager2>(R.id.mViewPager2)
        val tabs = activity.findViewById<DslTabLayout>(R.id.tabLayout)
        // Opens on the gold board: the top three in the header, the other two in the list, my row below.
        assertEquals(1, pager.currentItem)
        // Five users hold 1000 gold each: three fill the header and two the list, and "me", signed
        // in last, is fifth in the bottom row.
        val gold = rank.board(1)
        waitFor { gold.mine != null }
        assertEquals(listOf("1000", "1000", "1000"), gold.header!!.run { listOf(thirdScore, secondScore, firstScore) }.map { it.text.toString() })
        assertEquals(2, gold.list.data.size)
        assertEquals("5", gold.mine!!.positionText.text.toString())
        assertEquals("1000", gold.mine!!.scoreText.text.toString())

        tabs.getChildAt(2).performClick()
        assertEquals(2, pager.currentItem)
        val tickets = rank.board(2)
        waitFor { tickets.mine != null }
        assertEquals("5", tickets.header!!.thirdScore.text.toString())
        assertEquals("1000", gold.header!!.thirdScore.text.toString())

        // Nobody has a trophy yet: the board is empty.
        tabs.getChildAt(0).performClick()
        val trophies = rank.board(0)
        waitFor { trophies.list.hasEmptyView() }
        assertEquals(null, trophies.header)
        assertEquals(0, tabs.currentItemIndex)

        // the pages go with the tab
        activity.supportFragmentManager.beginTransaction().remove(rank).commitNow()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun failedLeaderboardRequestShowsTheEmptyView() {
        login("me")
        // Stopping the server before the fragment opens makes the leaderboard request fail, and
        // the page must end with the empty view and no header or own row.
        server.stop()
        val rank = RankFragment.newInstance().also { open(it) }
        val gold = rank.board(1)
        waitFor { gold.list.hasEmptyView() }
        assertEquals(null, gold.header)
        assertEquals(null, gold.mine)
    }

    private class Store(val fragment: StoreFragment) {
        val binding get() = DataBindingUtil.getBinding<FragmentStoreBinding>(fragment.requireView())!!
        val rows get() = (binding.recyclerView.adapter as StoreItemAdapter).data
        /**
         * Null until the fragment shows its dialog under the tag "success" in its child manager.
         */
        val dialog get() = fragment.childFragmentManager.findFragmentByTag("success") as SuccessDialogFragment?

        fun buy(position: Int) = binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun openStore(): Store {
        login("me")
        val store = Store(StoreFragment.createFragment().also { open(it) })
        waitFor { store.rows.isNotEmpty() }
        return store
    }

    @Test
    fun storeListsTheProductsAndAPurchaseEndsUnpaid() {
        val store = openStore()
        assertEquals(listOf("ticket_10", "ticket_50", "ticket_100"), store.rows.map { it.skuDetails!!.sku })
        assertEquals("5", store.binding.headerInfo.levelLabel.text.toString())

        store.buy(0)
        // The flow runs while the loading view shows; unpaid, it hides and nothing is verified.
        assertEquals(View.VISIBLE, store.binding.loadingAnimation.visibility)
        waitFor { store.binding.loadingAnimation.visibility == View.GONE }
        // After the loading view hides, half a second of wall time passes with the looper still
        // running, so a late verification or dialog would show up before the assertions.
        val settled = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > settled }
        assertEquals(null, store.dialog)
        assertEquals("5", store.binding.headerInfo.levelLabel.text.toString())
    }

    @Test
    fun paidPurchaseIsVerifiedUpdatesTheAssetsAndShowsTheSuccessDialog() {
        // Test code alone answers the purchase flow as paid.
        BillingClient.purchaseFlow = BillingClient.PurchaseFlow { _, sku ->
            Purchase(JSONObject().put("productId", sku.sku).put("purchaseToken", "token-1").toString(), "signature")
        }
        val store = openStore()
        store.buy(0)
        waitFor { store.dialog?.dialog?.isShowing == true }
        // The level label goes from 5 to 15 after buying ticket_10, the first row.
        assertEquals("15", store.binding.headerInfo.levelLabel.text.toString())
        assertEquals(View.GONE, store.binding.loadingAnimation.visibility)
        assertEquals(
            App.instance.getString(R.string.plazza_body_purchase_success),
            store.dialog!!.requireView().findViewById<TextView>(R.id.tv_message).text.toString()
        )
    }
}
