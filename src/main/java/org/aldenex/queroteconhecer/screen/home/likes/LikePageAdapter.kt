/*
 * Provides a two-page ViewPager2 adapter whose pages and tab titles are chosen by position: 0
 * gives the likes-me page and any other position gives the I-like page. addTabBar installs the
 * adapter on the pager and, when both views exist, links a TabLayout whose tab text comes from
 * getPageTitle. The page count is the size of the fragments list.
 */
package org.aldenex.queroteconhecer.screen.home.likes

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseFragment
import org.aldenex.queroteconhecer.databinding.FragmentLikesMeBinding
import org.aldenex.queroteconhecer.screen.home.likes.ilike.ILikeFragment
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeFragment

class LikePageAdapter(fragment: Fragment, private val context: Context) : FragmentStateAdapter(fragment) {

    /**
     * Built once with the adapter, and createFragment builds a fresh instance for each position; the order
     * must match getPageTitle.
     */
    private val fragments: List<BaseFragment<FragmentLikesMeBinding>> = listOf(
            LikesMeFragment(),
            ILikeFragment()
    )

    fun addTabBar(tabLayout: TabLayout?, viewPager2: ViewPager2?) {

        viewPager2?.adapter = this
        // Lets the pager save and restore its state, such as the current page, across recreation.
        viewPager2?.isSaveEnabled = true

        // The mediator needs both views, so with either one null only the adapter assignment above
        // can take effect.
        if (tabLayout != null && viewPager2 != null) {
            // attach() fills the tabs right away and keeps them in sync with the pager's pages.
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.text = getPageTitle(position)
            }.attach()
        }
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LikesMeFragment()
        else -> ILikeFragment()
    }

    /**
     * Evaluates to 2, which gives positions 0 and 1.
     */
    override fun getItemCount(): Int =  fragments.size

    /**
     * Any position other than 0 falls to the I-like title, matching createFragment.
     */
    fun getPageTitle(position: Int): String {
        return when(position) {
            0 -> context.getString(R.string.who_like_me)
            else -> context.getString(R.string.who_i_like)
        }
    }
}
