/*
 * Looks up the divider view once, at construction. Each onBind call then repaints that view's
 * background with the given packed ARGB color int.
 */
package zendesk.ui.android.conversations.cell

import android.view.View
import androidx.annotation.ColorInt
import zendesk.ui.android.R

internal class ConversationCellDividerViewHolder(
    view: View
) {
    private val cellDividerView: View = view.findViewById(R.id.zuia_conversation_divider)

    internal fun onBind(@ColorInt dividerColor: Int) {
        cellDividerView.setBackgroundColor(dividerColor)
    }
}
