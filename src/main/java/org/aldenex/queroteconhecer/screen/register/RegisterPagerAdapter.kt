/*
 * Serves a fixed, caller-supplied fragment list to a pager: the page count is the list size and
 * each position returns the stored fragment.
 */
package org.aldenex.queroteconhecer.screen.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RegisterPagerAdapter(
    fragmentManager: FragmentManager,
    val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

}
