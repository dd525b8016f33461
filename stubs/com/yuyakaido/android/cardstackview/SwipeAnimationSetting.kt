// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/** How [CardStackView.swipe] moves the top card out: direction, duration (ms), interpolator. */
class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {

    class Builder {
        private var direction = Direction.Right
        private var duration = 200
        private var interpolator: Interpolator = AccelerateInterpolator()

        fun setDirection(direction: Direction): Builder = apply { this.direction = direction }

        fun setDuration(duration: Int): Builder = apply { this.duration = duration }

        fun setInterpolator(interpolator: Interpolator): Builder =
            apply { this.interpolator = interpolator }

        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}
