// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Lays the adapter's items out as a stack: the card at [topPosition] on top and up to
 * [setVisibleCount] - 1 cards under it, each filling the view. Swiped cards are the positions
 * before [topPosition]. [swipe] moves the top card out (in the swipe setting's direction, over its
 * duration), then advances [topPosition] and reports [CardStackListener.onCardDisappeared] and
 * [CardStackListener.onCardSwiped]; [rewind] steps [topPosition] back, brings that card in and
 * reports [CardStackListener.onCardRewound]. Each new top card is reported to
 * [CardStackListener.onCardAppeared] after the layout that shows it. While a card moves,
 * `cardStackState.status.isBusy` is true and further swipes and rewinds are ignored. Cards are not
 * dragged by touch, so onCardDragging and onCardCanceled are never called.
 */
class CardStackLayoutManager(
    context: Context?,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    val cardStackState = CardStackState()

    var topPosition = 0
        private set

    /** The card on top, when laid out. */
    val topView: View?
        get() = findViewByPosition(topPosition)

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var overlayInterpolator: Interpolator? = null
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    private var rewindAnimationSetting = RewindAnimationSetting.Builder().build()

    /** The position last reported to onCardAppeared. */
    private var appearedPosition = RecyclerView.NO_POSITION
    private var rewindPending = false
    private var movingView: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
    }

    fun setVisibleCount(visibleCount: Int) {
        require(visibleCount >= 1) { "visibleCount must be at least 1" }
        this.visibleCount = visibleCount
        requestLayout()
    }

    fun setOverlayInterpolator(overlayInterpolator: Interpolator) {
        this.overlayInterpolator = overlayInterpolator
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        this.canScrollHorizontal = canScrollHorizontal
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        this.canScrollVertical = canScrollVertical
    }

    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) {
        this.swipeableMethod = swipeableMethod
    }

    fun setSwipeAnimationSetting(swipeAnimationSetting: SwipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting
    }

    fun setRewindAnimationSetting(rewindAnimationSetting: RewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        topPosition = 0
        appearedPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (topPosition > count) topPosition = count
        if (count == 0) appearedPosition = RecyclerView.NO_POSITION

        // Added from the bottom of the stack up, so the top card is drawn last.
        val end = min(topPosition + visibleCount, count)
        for (position in end - 1 downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom
            )
            if (view !== movingView) {
                view.translationX = 0f
                view.translationY = 0f
                view.rotation = 0f
            }
        }

        if (rewindPending) {
            rewindPending = false
            bringTopCardIn()
        } else if (!cardStackState.status.isBusy) {
            reportAppeared()
        }
    }

    /** Moves the top card out; ignored while a card moves or when no card is left. */
    fun swipe() {
        if (cardStackState.status.isBusy || topPosition >= itemCount) return
        val setting = swipeAnimationSetting
        val view = topView
        if (view == null || width == 0) {
            finishSwipe(view, setting.direction)
            return
        }
        cardStackState.status = CardStackState.Status.SwipeAnimating
        movingView = view
        val animator = view.animate()
            .setDuration(setting.duration.toLong())
            .setInterpolator(setting.interpolator)
            .withEndAction { finishSwipe(view, setting.direction) }
        when (setting.direction) {
            Direction.Left -> animator.translationX(-2f * width).rotation(-20f)
            Direction.Right -> animator.translationX(2f * width).rotation(20f)
            Direction.Top -> animator.translationY(-2f * height)
            Direction.Bottom -> animator.translationY(2f * height)
        }
        animator.start()
    }

    /** Brings the last swiped card back on top; ignored while a card moves or before any swipe. */
    fun rewind() {
        if (cardStackState.status.isBusy || topPosition == 0) return
        cardStackState.status = CardStackState.Status.RewindAnimating
        topPosition--
        if (width == 0 || !isAttachedToWindow) {
            finishRewind()
        } else {
            rewindPending = true
            requestLayout()
        }
    }

    /** Jumps to [position]: back counts as one rewind, forward as one swipe. */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        if (cardStackState.status.isBusy || position < 0 || position >= state.itemCount ||
            position == topPosition
        ) return
        val back = position < topPosition
        topPosition = position
        requestLayout()
        if (back) listener.onCardRewound() else listener.onCardSwiped(swipeAnimationSetting.direction)
    }

    private fun finishSwipe(view: View?, direction: Direction) {
        movingView = null
        val swiped = topPosition
        topPosition++
        cardStackState.status = CardStackState.Status.Idle
        listener.onCardDisappeared(view, swiped)
        listener.onCardSwiped(direction)
        requestLayout()
    }

    private fun bringTopCardIn() {
        val view = topView ?: return finishRewind()
        val setting = rewindAnimationSetting
        when (setting.direction) {
            Direction.Left -> view.translationX = -1f * width
            Direction.Right -> view.translationX = 1f * width
            Direction.Top -> view.translationY = -1f * height
            Direction.Bottom -> view.translationY = 1f * height
        }
        movingView = view
        view.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(setting.duration.toLong())
            .setInterpolator(setting.interpolator)
            .withEndAction { finishRewind() }
            .start()
    }

    private fun finishRewind() {
        movingView = null
        cardStackState.status = CardStackState.Status.Idle
        listener.onCardRewound()
        reportAppeared()
    }

    /** Reports a new top card after the running layout, not from inside it. */
    private fun reportAppeared() {
        if (topPosition >= itemCount || appearedPosition == topPosition) return
        appearedPosition = topPosition
        val position = topPosition
        mainHandler.post { listener.onCardAppeared(findViewByPosition(position), position) }
    }
}
