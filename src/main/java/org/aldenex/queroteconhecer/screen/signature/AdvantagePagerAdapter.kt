/*
 * Gives a pager a fixed list of fragments from the caller, in list order. The count equals the
 * list size, and getItem indexes the list directly.
 */
package org.aldenex.queroteconhecer.screen.signature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AdvantagePagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
