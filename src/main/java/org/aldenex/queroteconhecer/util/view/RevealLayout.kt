/*
 * Grows the layout from nothing to full size about its own centre, making it visible as the growth
 * begins; the optional listener gets the animation's callbacks.
 */
package org.aldenex.queroteconhecer.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

/**
 * Layout that reveals itself by growing from its centre over the given duration.
 */
class RevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun show(duration: Int, listener: Animation.AnimationListener?) {
        // The pivot is half the view's own width and height, so a 200 by 100 layout grows out from
        // (100, 50).
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = duration.toLong()
        animation.setAnimationListener(listener)
        // Visibility is set before starting, since a view that is not visible draws none of the
        // animation.
        visibility = View.VISIBLE
        startAnimation(animation)
    }
}
