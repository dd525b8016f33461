/*
 * Turns a finger lift on a TextView into callbacks: a tap on a URLSpan reports that span's url to
 * onLinkClick, and otherwise a non-null view tag goes to onTextClick. Any other touch action goes
 * to the default LinkMovementMethod handling.
 */
package org.aldenex.queroteconhecer.util.view

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class OnTextViewClickListener : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            // Touch coordinates are shifted by the padding and the scroll offset so they match the
            // text layout's own coordinates.
            var x = event.x.toInt().minus(widget.totalPaddingLeft)
            val y = event.y.toInt().minus(widget.totalPaddingTop)

            x += widget.scrollX
            val y2 = y + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y2)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, URLSpan::class.java)

            if (links.isNotEmpty()) {
                // When several URLSpans cover the tapped offset, only the first is reported.
                val link = links[0]
                onLinkClick(link.url)
            } else if (widget.tag != null) {
                onTextClick(widget.tag)
            }
            // The lift is consumed even when nothing matched, so the superclass never handles it.
            return true
        } else {
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    abstract fun onLinkClick(url: String)
    abstract fun onTextClick(obj: Any)
}
