package org.aldenex.queroteconhecer.util.view

import android.view.View

abstract class OnSingleClickListener(
        val onClick: (View) -> Unit
) : View.OnClickListener {

    companion object {
        /** The time in milliseconds for secure a single click. */
        const val DOUBLE_CLICK_TIME_DELTA: Int = 300
    }

    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (isSingleClick()) this.onClick.invoke(v)
    }

    /**
     * Check the diff of time between two clicks.
     */
    private fun isSingleClick(): Boolean {
        val clickTime = System.currentTimeMillis()
        val diff = clickTime - lastClickTime
        lastClickTime = clickTime

        // Every click resets lastClickTime, so a tap 300 ms or less after the previous one is
        // dropped.
        return diff > DOUBLE_CLICK_TIME_DELTA
    }
}
