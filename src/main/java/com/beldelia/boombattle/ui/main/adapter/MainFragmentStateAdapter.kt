/*
 * Supplies the four pages of a ViewPager2 host, building each page's fragment from its factory
 * method when the pager asks for that position.
 */
package com.beldelia.boombattle.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.beldelia.boombattle.ui.home.fragment.HomeFragment
import com.beldelia.boombattle.ui.rank.fragment.RankFragment
import com.beldelia.boombattle.ui.store.fragment.StoreFragment
import com.beldelia.boombattle.ui.user.fragment.UserFragment

class MainFragmentStateAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 4
    /**
     * Any position other than 0 to 2, which with four items can only be 3, gets UserFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance()
            1 -> RankFragment.newInstance()
            2 -> StoreFragment.createFragment()
            else -> UserFragment.newInstance()
        }
    }
}
