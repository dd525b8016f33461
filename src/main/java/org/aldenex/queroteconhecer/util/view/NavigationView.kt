package org.aldenex.queroteconhecer.util.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import org.aldenex.queroteconhecer.R

/**
 * Container whose first child holds the navigation items and an optional indicator view that
 * slides below the selected item.
 */
class NavigationView : ConstraintLayout {

    companion object {
        const val ANIMATION_DELAY = 500L

        @JvmStatic
        private fun createConstraintSet() = ConstraintSet()

        @JvmStatic
        private fun createMainHandler() = Handler(Looper.getMainLooper())

        /**
         * Listener invoked when user clicks in any item view.
         */
        @JvmStatic
        private fun NavigationView.onItemClick(view: View?) {
            onClick(view!!)
        }

        /**
         * Notify when a view is selected.
         */
        @JvmStatic
        private fun NavigationView.notifyItemSelected(selectedView: NavigationItemView) {
            if (mOnNavigationItemSelected != null) {
                mOnNavigationItemSelected!!.onNavigationItemSelected(selectedView)
            }
        }

        /**
         * Notify when the indicator changes position.
         */
        @JvmStatic
        private fun NavigationView.notifyIndicatorMoved() {
            if (mOnIndicatorPositionChanged != null) {
                mOnIndicatorPositionChanged!!.onIndicatorPositionChanged()
            }
        }
    }

    interface OnIndicatorPositionChangedListener {
        fun onIndicatorPositionChanged()
    }

    /**
     * Reports the indicator move ANIMATION_DELAY (500 ms) after the transition ends, on the main
     * thread.
     */
    private val mTransitionListener: Transition.TransitionListener = object : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            mHandler.postDelayed({ notifyIndicatorMoved() }, ANIMATION_DELAY)
        }

        override fun onTransitionStart(transition: Transition) = Unit

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionResume(transition: Transition) = Unit
    }

    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(view: View)
    }

    /**
     * One ConstraintSet is reused for every move and is cloned from the container before each
     * move, so the indicator connections are overwritten on the current constraints.
     */
    private val mConstraintSet by lazy(::createConstraintSet)
    private val mHandler by lazy(::createMainHandler)
    private var mOnNavigationItemSelected: OnNavigationItemSelectedListener? = null

    private var mOnIndicatorPositionChanged: OnIndicatorPositionChangedListener? = null
    private var mLastClickTime: Long = 0
    private var mSelectedView: NavigationItemView? = null
    private var mContainer: ViewGroup? = null
    private var mIndicatorId: Int = 0
    private var mIsEnableItemChangesOnClick = true

    constructor(context: Context) : super(context) {
        onInitView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        onInitView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onInitView(context, attrs)
    }

    /**
     * Animate indicator.
     *
     * @param idViewReference The target view to anchor the indicator.
     */
    private fun animateIndicator(@IdRes idViewReference: Int) {
        // The indicator is aligned to the start and end of the target and placed just below it.
        // Nothing moves when no indicator id was given.
        if (mContainer != null && mContainer is ConstraintLayout && mIndicatorId != 0) {
            mConstraintSet.clone(mContainer as ConstraintLayout)
            mConstraintSet.connect(mIndicatorId, ConstraintSet.START, idViewReference, ConstraintSet.START)
            mConstraintSet.connect(mIndicatorId, ConstraintSet.END, idViewReference, ConstraintSet.END)
            mConstraintSet.connect(mIndicatorId, ConstraintSet.TOP, idViewReference, ConstraintSet.BOTTOM)

            applyAnimation()
        }
    }

    /**
     * Checks whether the time since the last click exceeds the animation delay.
     */
    private fun animationFinished(): Boolean {
        val clickTime = System.currentTimeMillis()
        val diff = clickTime - mLastClickTime

        mLastClickTime = clickTime
        // Every call records the current time, including rejected clicks. Taps at 1000 ms and 1400
        // ms give a diff of 400, which is rejected; a third tap at 2000 ms gives 600, which
        // passes.
        return diff > ANIMATION_DELAY
    }

    /**
     * Apply start animation.
     */
    private fun applyAnimation() {
        if (mContainer == null) return

        val autoTransition = AutoTransition().addListener(mTransitionListener)

        // The transition must begin before applyTo so the constraint change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(mContainer!!, autoTransition)
        mConstraintSet.applyTo(mContainer as ConstraintLayout)
    }

    /**
     * Change selected view, with or without animation
     *
     * @param destinationView The destination view to anchor the indicator.
     */
    private fun changeView(destinationView: NavigationItemView) {
        // The previous item is only deselected when it differs from the destination.
        if (mSelectedView != destinationView && mSelectedView != null) {
            mSelectedView!!.isSelected = false
        }

        destinationView.isSelected = true
        animateIndicator(destinationView.id)

        mSelectedView = destinationView
    }

    /**
     * Init view.
     *
     * @param context - The context of the constructor this view is inserted into.
     * @param attrs Attribute set.
     */
    private fun onInitView(context: Context, attrs: AttributeSet?) {
        // Gets attributes.
        var layout = 0
        var idSelectedItem = 0
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
            layout = attributes.getResourceId(32, 0)
            mIndicatorId = attributes.getResourceId(13, 0)
            mIsEnableItemChangesOnClick = attributes.getBoolean(9, true)
            idSelectedItem = attributes.getResourceId(11, 0)

            attributes.recycle()

            if (layout == 0) throw RuntimeException("No layout reference, please include attribute 'app:layout' in XML, to use this component")
        }

        // Inflate layout.
        val rootView = LayoutInflater.from(context).inflate(layout, this, true)

        // With attachToRoot set, inflate returns this view, so child 0 is the root of the inflated
        // layout and must be a ViewGroup.
        mContainer = (rootView as ViewGroup).getChildAt(0) as ViewGroup

        // Only direct children of the container that are NavigationItemView get the click
        // listener.
        for (i in 0 until mContainer!!.childCount) {
            val view = mContainer!!.getChildAt(i)

            // Apply listeners to navigation item view types.
            if (view is NavigationItemView) {
                view.setOnClickListener { onItemClick(it) }
            }
        }

        // Select default view.
        mSelectedView = if (idSelectedItem > 0) {
            selectItem(idSelectedItem)
            mContainer!!.findViewById(idSelectedItem)
        } else {
            selectItem(R.id.layout_pretender)
            // Without a configured item, the first child of the container is the default selection
            // and must be a NavigationItemView.
            mContainer!!.getChildAt(0) as NavigationItemView
        }

        // The initial selection is reported 200 ms later on the main thread. This is skipped in
        // the layout editor.
        if (!isInEditMode) {
            mSelectedView?.let { selectedView ->
                Handler(Looper.getMainLooper()).postDelayed({ notifyItemSelected(selectedView) }, 200)
            }
        }
    }

    /**
     * Select new item.
     *
     * @param v The view to be selected.
     */
    private fun selectView(v: View) {
        if (mSelectedView != null) {
            // The listener is called before any visual change and even when item changes on click
            // are disabled.
            mOnNavigationItemSelected?.onNavigationItemSelected(v)
        }

        if (mIsEnableItemChangesOnClick) {
            selectItem(v.id)
        }
    }

    /**
     * Click event handler.
     *
     * @param view The clicked view.
     */
    fun onClick(view: View) {
        // Clicks are dropped while the indicator may still be moving, when the item is already
        // selected, or when the selected id equals the indicator id.
        if (!animationFinished()) return

        if (mSelectedView?.id == view.id) return

        if (mSelectedView?.id == mIndicatorId) return

        selectView(view)
    }

    /**
     * Select item to be selected without fire the listener.
     *
     * @param itemId The item id to be selected.
     */
    fun selectItem(@IdRes itemId: Int) {
        // The selection only changes to an id found in the container that differs from the current
        // one. Otherwise the current item is marked selected again.
        if ((mSelectedView == null || mSelectedView!!.id != itemId) &&
            (mSelectedView == null || mSelectedView!!.id != mIndicatorId)
        ) {
            mContainer?.findViewById<NavigationItemView>(itemId)?.let(::changeView)
        } else {
            mSelectedView?.setSelected(true, false)
        }
    }

    /**
     * Set a [OnIndicatorPositionChangedListener] to be invoked when the indicator view
     * finish transition animation.
     *
     * @param onIndicatorPositionChanged The callback that will run.
     */
    fun setOnIndicatorPositionChangedListener(onIndicatorPositionChanged: OnIndicatorPositionChangedListener) {
        mOnIndicatorPositionChanged = onIndicatorPositionChanged
    }

    /**
     * Register a [OnNavigationItemSelectedListener] to be invoked when a new item is
     * selected in this listener.
     *
     * @param onNavigationItemSelected The callback that will run.
     */
    fun setOnNavigationItemSelectedListener(onNavigationItemSelected: OnNavigationItemSelectedListener) {
        mOnNavigationItemSelected = onNavigationItemSelected
    }
}
