/*
 * Shows three ranking pages in a ViewPager2 linked to a tab layout, and each page is a
 * RankChildFragment built for its index. The pager is set up lazily and only once. initData opens
 * it on the middle page. A replay-rank-animation event opens it on the first page, or jumps back
 * to that page if the pager is already set up. The initialized flag makes setupViewPager run at
 * most once and decides which of these two paths runs.
 */
package com.beldelia.boombattle.ui.rank.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.beldelia.boombattle.databinding.FragmentRankBinding
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.AppEventBus
import unnamed.ViewBindingProperty

class RankFragment : BaseFragment() {

    private val binding by ViewBindingProperty(FragmentRankBinding::class.java, this)

    private var initialized = false

    companion object {
        fun newInstance(): RankFragment {
            return RankFragment()
        }
    }

    override fun initObserver() {
        // The observer is tied to the view lifecycle, so events stop arriving when the view is
        // destroyed.
        AppEventBus.getInstance().replayRankAnim().observe(viewLifecycleOwner) { onRankUpdated(it) }
    }

    private fun onRankUpdated(ignored: Unit) {
        // Posting defers the reset to the pager's message queue, so it runs after any pending
        // layout.
        binding.viewPager.post {
            resetToFirstPage()
        }
    }

    private fun resetToFirstPage() {
        if (!initialized) {
            setupViewPager(0)
        } else {
            // Passing false jumps to the page without a scroll animation.
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        if(!initialized){
            setupViewPager(1)
        }
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
    }

    fun setupViewPager(targetPage: Int) {
        if (initialized) {
            return
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView; if that child is absent, the call
        // is skipped.
        binding.viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
        // All three pages stay attached: a page scrolled off before its auto-refresh ran stayed blank.
        binding.viewPager.offscreenPageLimit = 2
        // Pages are created through this fragment's child fragment manager and lifecycle, so they
        // go with it.
        val adapter = RankPageAdapter(this)
        binding.viewPager.adapter = adapter

        //使用delegate绑定
        val viewPagerDelegate =
            ViewPager2Delegate(binding.viewPager, binding.tabLayout)
        viewPagerDelegate.onSetCurrentItem(targetPage, targetPage)
        initialized = true
    }


    inner class RankPageAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 3


        override fun createFragment(position: Int): RankChildFragment {
            return when (position) {
                0 -> {
                    RankChildFragment.newInstance(0)
                }

                1 -> {
                    RankChildFragment.newInstance(1)
                }

                else -> {
                    RankChildFragment.newInstance(2)
                }
            }
        }

    }
}
