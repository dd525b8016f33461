/*
 * Serves a fixed list of already-built page fragments to a view pager by position.
 */
package org.aldenex.queroteconhecer.screen.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.aldenex.queroteconhecer.base.BasePageFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
class HomePagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<BasePageFragment<*>>
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    /**
     * Returns the instance held in the list, so position must lie below getCount().
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
