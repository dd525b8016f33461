package org.aldenex.queroteconhecer.util.extension

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Extension function for apply changes in TextView object with disabled watcher's
 * callbacks
 *
 * @param textWatcher is instance of TextWatcher.
 * @param codeBlock is the actions for apply in TextView object.
 */
fun TextView.applyWithDisabledTextWatcher(textWatcher: TextWatcher, codeBlock: (targetTextView: TextView) -> Unit) {
    this.removeTextChangedListener(textWatcher)
    codeBlock(this)
    // Re-added after codeBlock, so its edits fire no callbacks. If codeBlock throws, the watcher
    // stays removed.
    this.addTextChangedListener(textWatcher)
}

fun TextView.setGradientTextColor(firstColor: Int, secondColor: Int) {
    val paint = paint
    val height = textSize

    // Color resource IDs, shaded vertically over textSize pixels. CLAMP holds the end colors past
    // that height.
    val gradient = LinearGradient(
            0f, 0f, 0f, height,
            ContextCompat.getColor(context, firstColor), ContextCompat.getColor(context, secondColor),
            Shader.TileMode.CLAMP)

    paint.shader = gradient

    // Reassigning the text redraws it with the shader and drops any spans.
    text = text.toString()
}
