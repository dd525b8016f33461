/*
 * Gates both of ViewPager's touch paths on one flag: while it is false, no touch reaches
 * ViewPager's own handling, so drags never move between pages.
 */
package org.aldenex.queroteconhecer.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping between pages can be switched off; pages can still be changed from code.
 */
class SlideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var mSlidingEnabled = true

    fun setSlidingEnabled(enabled: Boolean) {
        // Takes effect from the next touch event; setCurrentItem still changes pages either way.
        mSlidingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the gesture with the page's child views, so taps inside a page
        // still work while swiping is off.
        return mSlidingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return mSlidingEnabled && super.onTouchEvent(ev)
    }
}
