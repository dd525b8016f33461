package org.aldenex.queroteconhecer.util.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

/**
 * Spaces the items of a list or grid. Both values are in dp: the horizontal space is split
 * between the two sides of each item, so neighbours end up horizontalSpace apart, and the
 * vertical space goes below each item.
 */
class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontal = horizontalSpace.getPixelsFromDP(parent.context)
        val vertical = verticalSpace.getPixelsFromDP(parent.context)

        outRect.left = horizontal / 2
        outRect.right = horizontal - horizontal / 2
        outRect.bottom = vertical
    }
}
