/*
 * Dispatches a one-argument call like the three-capture class, but with a fourth capture held as a
 * non-null Long. That number is stored as a primitive without boxing and passed straight through.
 * invoke picks one of three static targets by the selector and forwards the captures plus its
 * argument.
 */
package androidx.compose.foundation

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

/** Shared function object with a captured long; `$selector` picks which lambda body runs. */
class r(
    val `$capturedA`: Any?,
    val `$capturedB`: Any?,
    val `$capturedLong`: Long,
    val `$capturedC`: Any?,
    val `$selector`: Int,
) : (Any?) -> Any? {
    override fun invoke(`p1`: Any?): Any? {
        // Selectors 0 and 1 each have a branch. Every other value goes to MultiParagraph.a, and 2
        // is the selector the secondary constructor sets.
        return when (`$selector`) {
            0 -> BorderModifierNode.g(
                `$capturedA` as Rect?,
                `$capturedB` as Ref.ObjectRef<Path?>?,
                `$capturedLong`,
                `$capturedC` as ColorFilter?,
                `p1` as ContentDrawScope?,
            )
            1 -> PullRefreshIndicatorKt.b(
                `$capturedA` as PullRefreshState?,
                `$capturedB` as State<Float>?,
                `$capturedLong`,
                `$capturedC` as Path?,
                `p1` as DrawScope?,
            )
            else -> MultiParagraph.a(
                `$capturedLong`,
                `$capturedA` as FloatArray?,
                `$capturedB` as Ref.IntRef?,
                `$capturedC` as Ref.FloatRef?,
                `p1` as ParagraphInfo?,
            )
        }
    }

    /**
     * Takes the Long first, matching MultiParagraph.a's parameter order, and fixes the selector at
     * 2. Branches 0 and 1 can only be reached through the primary constructor.
     */
    constructor(
        `$capturedLong`: Long,
        `$capturedA`: FloatArray?,
        `$capturedB`: Ref.IntRef?,
        `$capturedC`: Ref.FloatRef?,
    ) : this(`$capturedA`, `$capturedB`, `$capturedLong`, `$capturedC`, 2)
}
