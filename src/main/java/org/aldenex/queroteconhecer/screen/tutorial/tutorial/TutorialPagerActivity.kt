/*
 * Shows a fixed six-page tutorial in a ViewPager, each page a TutorialLottieFragment built for an
 * index from 0 to 5 when the activity is constructed. onCreate applies the stored theme, inflates
 * the layout, attaches TutorialPagerAdapter and links the page indicator, while back presses are
 * swallowed.
 */
package org.aldenex.queroteconhecer.screen.tutorial.tutorial

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.databinding.ActivityTutorialPagerBinding

class TutorialPagerActivity : AppCompatActivity() {

  private lateinit var binding: ActivityTutorialPagerBinding
  /**
   * These instances are built once with the activity and handed to the adapter as they are; their
   * count also sets offscreenPageLimit.
   */
  private val fragments = listOf(
    TutorialLottieFragment.newInstance(0),
    TutorialLottieFragment.newInstance(1),
    TutorialLottieFragment.newInstance(2),
    TutorialLottieFragment.newInstance(3),
    TutorialLottieFragment.newInstance(4),
    TutorialLottieFragment.newInstance(5)
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    // Portrait is locked on every API level except 26.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    val theme = PreferencesHelperImpl(this).themeFull()
    // setTheme runs before super.onCreate so the views inflated afterwards use the stored theme.
    setTheme(theme)
    super.onCreate(savedInstanceState)

    binding = ActivityTutorialPagerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.viewPager.adapter = TutorialPagerAdapter(
      fragments,
      supportFragmentManager
    )

    binding.pageIndicatorView.setViewPager(binding.viewPager)
    // A limit equal to the page count keeps all six pages attached instead of tearing them down
    // when they scroll away.
    binding.viewPager.offscreenPageLimit = fragments.size
  }

  override fun onBackPressed() {
    // do nothing
  }
}
