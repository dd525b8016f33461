package org.aldenex.queroteconhecer.util.extension

import android.content.Context
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Extension function for apply changes in EditText object with disabled watcher's
 * callbacks
 *
 * @param textWatcher is instance of TextWatcher.
 * @param codeBlock is the actions for apply in EditText object.
 */
fun EditText.applyWithDisabledEditTextWatcher(textWatcher: TextWatcher, codeBlock: (targetEditText: EditText) -> Unit) {
    this.removeTextChangedListener(textWatcher)
    codeBlock(this)
    this.addTextChangedListener(textWatcher)
}

fun EditText.showKeyboard(context: Context) {
    // The view is focused before showSoftInput; flags 0 add no show option.
    this.requestFocus()

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}
