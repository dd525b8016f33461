// Stand-in for the CardStackView library (not served by any registry): only the members this app calls.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView showing its items as a stack of cards through a [CardStackLayoutManager]. */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Swipes the top card away as the manager's swipe setting says. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }

    /** Brings the last swiped card back on top. */
    fun rewind() {
        (layoutManager as? CardStackLayoutManager)?.rewind()
    }
}
