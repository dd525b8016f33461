package org.aldenex.queroteconhecer.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Shows or hides a view with an animation resource. A null duration keeps the one the resource
 * declares; the delay is counted from the call.
 */
object AnimationUtil {

    fun showView(view: View, @AnimRes animRes: Int, duration: Long?, delayMillis: Long? = 0L) {
        Handler(Looper.getMainLooper()).postDelayed({
            // Stops any animation still running so it does not overlap the new one.
            view.clearAnimation()
            view.visibility = View.VISIBLE
            view.startAnimation(loadAnimation(view, animRes, duration, null))
        }, delayMillis ?: 0L)
    }

    /**
     * The view stays visible while the animation runs and is gone once it ends.
     */
    fun hideView(view: View, @AnimRes animRes: Int, duration: Long?, delayMillis: Long? = 0L) {
        Handler(Looper.getMainLooper()).postDelayed({
            view.clearAnimation()
            view.startAnimation(loadAnimation(view, animRes, duration) {
                view.visibility = View.GONE
            })
        }, delayMillis ?: 0L)
    }

    private fun loadAnimation(view: View, @AnimRes animRes: Int, duration: Long?, onEnd: (() -> Unit)?): Animation {
        val animation = AnimationUtils.loadAnimation(view.context, animRes)
        duration?.let { animation.duration = it }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                onEnd?.invoke()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }
}
