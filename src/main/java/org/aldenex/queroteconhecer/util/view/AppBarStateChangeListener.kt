/*
 * Turns AppBarLayout scroll offsets into a State and tells the subclass through onStateChanged
 * only when that state changes. Between fully expanded and fully collapsed, the range is split at
 * a point 110 dp short of the total scroll range. Offsets before that point count as EXPANDING and
 * offsets after it count as COLLAPSING.
 */
package org.aldenex.queroteconhecer.util.view

import com.google.android.material.appbar.AppBarLayout
import org.aldenex.queroteconhecer.util.Util
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,       //expandido
        COLLAPSED,      //totalmente colapsado
        EXPANDING,
        COLLAPSING,
        IDLE
    }
    /**
     * Starts as IDLE, which no branch assigns again, so the first reported offset always fires a
     * callback.
     */
    private var mCurrentState=State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout,state:State)

    /**
     * Example: totalScrollRange 600 px and 110 dp converting to 330 px put the split at 270, so
     * offset -100 is EXPANDING, -400 COLLAPSING and -600 COLLAPSED. An absolute offset of exactly
     * 270 matches no branch and keeps the current state.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0 ) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            mCurrentState = State.EXPANDED
        }
        else if (mCurrentState != State.EXPANDING && (abs(verticalOffset)<appBarLayout.totalScrollRange-Util.convertDpToPx(appBarLayout.context,110))){
            if (mCurrentState != State.EXPANDING) {
                onStateChanged(appBarLayout, State.EXPANDING)
            }
            mCurrentState = State.EXPANDING
        }
        else if (mCurrentState != State.COLLAPSING && abs(verticalOffset) < appBarLayout.totalScrollRange && (abs(verticalOffset)>appBarLayout.totalScrollRange-Util.convertDpToPx(appBarLayout.context,110))){
            if (mCurrentState != State.COLLAPSING) {
                onStateChanged(appBarLayout, State.COLLAPSING)
            }
            mCurrentState = State.COLLAPSING
        }
        else if (abs(verticalOffset) >= appBarLayout.totalScrollRange ) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            mCurrentState = State.COLLAPSED
        }
    }
}
