// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

class CardStackState internal constructor() {

    var status = Status.Idle
        internal set

    enum class Status {
        Idle,
        SwipeAnimating,
        RewindAnimating;

        /** True while a card is moving; swipe and rewind wait until it is false. */
        val isBusy: Boolean get() = this != Idle
    }
}
