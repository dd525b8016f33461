/*
 * Serves a fixed list of fragments to a ViewPager by position, with only the visible page resumed;
 * a position outside the list throws from the list lookup.
 */
package org.aldenex.queroteconhecer.screen.tutorial.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialPagerAdapter(
  private val fragments: List<Fragment>,
  fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getCount(): Int {
    return fragments.size
  }

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }
}
