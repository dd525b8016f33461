/*
 * Dispatches a one-argument call to one of six static functions, chosen by the selector fixed at
 * construction. It passes the single captured value first and the argument second.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/** Shared single-capture function object; `$selector` picks which lambda body runs. */
class t(
    val `$captured`: Any?,
    val `$selector`: Int,
) : (Any?) -> Any? {
    override fun invoke(`p1`: Any?): Any? {
        // Selectors 0 to 4 have their own branch, and every other value reaches ScrollState.a.
        // That branch requires the argument to be a Float or null; a Double there throws
        // ClassCastException.
        return when (`$selector`) {
            0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(`$captured` as ClickableNode?, `p1` as Offset?)
            1 -> MarqueeModifierNode.a(`$captured` as ContentDrawScope?, `p1` as DrawScope?)
            2 -> BasicTooltipKt.f(`$captured` as BasicTooltipState?, `p1` as DisposableEffectScope?)
            3 -> BorderModifierNode.e(`$captured` as BorderModifierNode?, `p1` as CacheDrawScope?)
            4 -> ClickableKt.a(`$captured` as Ref.BooleanRef?, `p1` as TraversableNode?)
            else -> ScrollState.a(`$captured` as ScrollState?, `p1` as Float?)
        }
    }
}
