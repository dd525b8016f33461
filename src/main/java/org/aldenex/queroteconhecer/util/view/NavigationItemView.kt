/*
 * Bottom-navigation item that inflates an icon and a name label into itself and configures them
 * from XML attributes. The type attribute is resolved to an IconType once, during construction.
 * Each later selection change uses that IconType to pick a selected or plain icon and a gradient
 * or grey label color. Scale animations that run after a delay on the main looper are also
 * provided.
 */
package org.aldenex.queroteconhecer.util.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.ViewNavigationItemBinding
import org.aldenex.queroteconhecer.util.extension.setGradientTextColor

class NavigationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout straight away.
     */
    private val binding = ViewNavigationItemBinding.inflate(inflater, this, true)
    /**
     * Assigned in init from the type attribute and read by the selection logic.
     */
    private lateinit var iconType:IconType

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.NavigationItemView, defStyleAttr, 0)
        // attribute indices: 0 = icon, 1 = name, 2 = type
        val icon = a.getResourceId(0, R.drawable.ic_chat)
        val type = a.getString(2) ?: ""
        iconType=IconType.getType(type)
        binding.imgIcon.setImageResource(icon)
        val name = a.getString(1)
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        a.recycle()
        binding.txtName.text = name
    }

    /**
     * Keeps the framework's selected flag in step, then applies the matching visuals. It passes
     * animate as true except in the layout editor.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelected(selected,!isInEditMode)
    }

    fun setSelected(selected:Boolean,animate:Boolean){
        if(selected){
            when(iconType){
                // HOME passes a single color, so its label gets a flat color rather than a
                // two-color gradient.
                IconType.HOME-> changeIconAndColorText(R.drawable.ic_home_nav_selected,R.color.very_light_blue)
                IconType.LIKES-> changeIconAndColorText(R.drawable.ic_like_nav_selected,R.color.like_nav_first,R.color.like_nav_second)
                IconType.CHAT-> changeIconAndColorText(R.drawable.ic_chat_selected,R.color.chat_nav_first,R.color.chat_nav_second)
                IconType.PROFILE-> changeIconAndColorText(R.drawable.ic_profile_nav_selected,R.color.profile_nav_first,R.color.profile_nav_second)
                IconType.HELP-> changeIconAndColorText(R.drawable.ic_help_nav_selected,R.color.help_nav_first,R.color.help_nav_second)
            }
        } else {
            when(iconType){
                // Every unselected item keeps the default grey label.
                IconType.HOME-> changeIconAndColorText(R.drawable.ic_home)
                IconType.LIKES-> changeIconAndColorText(R.drawable.ic_like_nav)
                IconType.CHAT-> changeIconAndColorText(R.drawable.ic_chat)
                IconType.PROFILE-> changeIconAndColorText(R.drawable.ic_profile_nav)
                IconType.HELP-> changeIconAndColorText(R.drawable.ic_help_nav)
            }
        }
    }

    private fun animateView(viewToAnimate: View?, isVisible: Boolean, duration: Long, @AnimRes animId: Int, anim: Boolean){
        if(!anim){
            viewToAnimate?.visibility = if (isVisible) GONE else VISIBLE
        } else {
            // Runs on the main thread after the given delay. hideView passes 0 ms, so it runs on a
            // later pass of the loop, and showView waits 500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                viewToAnimate?.clearAnimation()
                viewToAnimate?.visibility = if (isVisible) VISIBLE else GONE
                val animation = AnimationUtils.loadAnimation(context, animId)
                // The animation always lasts 200 ms, whatever duration the resource declares.
                animation.duration = 200
                animation.interpolator = DecelerateInterpolator()
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        viewToAnimate?.visibility = if (isVisible) GONE else VISIBLE
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                viewToAnimate?.startAnimation(animation)
            }, duration)
        }
    }

    private fun changeIconAndColorText(icon: Int, firstColor: Int = R.color.spanish_grey, secondColor: Int? = null) {
        binding.imgIcon.setImageResource(icon)
        // With no second color, both gradient stops get the same color, which gives a solid color.
        binding.txtName.setGradientTextColor(firstColor, secondColor ?: firstColor)
    }

    private fun hideView(viewToAnimate: View?, anim: Boolean) {
        animateView(viewToAnimate, true, 0, R.anim.scale_close, anim)
    }

    private fun showView(viewToAnimate: View?, anim: Boolean) {
        animateView(viewToAnimate, false, 500, R.anim.scale_open, anim)
    }
}
