/*
 * Text is masked with patterns in which each '#' takes the next input character and every other
 * mask character is copied as it stands. The mask method does this once, and the watcher from
 * insert does it live on an EditText: it strips separators with unmask, masks again and writes the
 * result back. A flag makes the watcher skip the change caused by its own setText. unmask and
 * isASign cover the same separator set, so they must change together.
 */
package org.aldenex.queroteconhecer.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class Mask {

    companion object {

        private const val SELECT_ALL_UNWANTED_CHARACTERS_REGEX = "[.]"

        // Formatos de máscaras
        const val GIFT_CARD__MASK = "###-###"

        /**
         * With GIFT_CARD__MASK and "12345" the result is "123-45". The loop stops at the first '#'
         * with no input left, so literals after that point are dropped, and extra input is
         * ignored.
         */
        fun mask(mask: String, text: String): String? {
            var index = 0
            var masked: String? = ""

            for (i in mask.toCharArray()) {
                if (i != '#') {
                    masked += i
                    continue
                }
                try {
                    masked += text[index]
                } catch (exc: Exception) {
                    break
                }
                index++
            }

            return masked
        }

        /**
         * The brackets make '.' a literal dot instead of any character.
         */
        fun unmask(s: String): String {
            return s.replace(SELECT_ALL_UNWANTED_CHARACTERS_REGEX.toRegex(), "")
                .replace("[-]".toRegex(), "")
                .replace("[/]".toRegex(), "")
                .replace("[(]".toRegex(), "")
                .replace("[)]".toRegex(), "")
                .replace(" ".toRegex(), "")
                .replace(",".toRegex(), "")
        }

        fun isASign(c: Char): Boolean {
            return c == '.' || c == '-' || c == '/' || c == '(' || c == ')' || c == ',' || c == ' '
        }
    }

    /**
     * The returned watcher is not attached here, so the caller must add it to ediTxt.
     */
    fun insert(
        mask: String,
        ediTxt: EditText,
        listener: (() -> Unit)? = null
    ): TextWatcher {
        return object : TextWatcher {

            /**
             * isUpdating is set just before the watcher's own setText, so the callback that
             * setText triggers only records old, the last unmasked text, and returns.
             */
            var isUpdating: Boolean = false
            var old = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = unmask(s.toString())
                var masked = ""
                if (isUpdating) {
                    old = str
                    isUpdating = false
                    return
                }
                var i = 0
                for (m: Char in mask.toCharArray()) {
                    if (m != '#') {
                        // When deleting and every raw character is placed, literals are skipped.
                        // Removing "4" from "123-4" leaves raw "123" and gives "123" instead of
                        // "123-".
                        if (str.length == i && str.length < old.length) {
                            continue
                        }
                        masked += m
                        continue
                    }
                    try {
                        masked += str[i]
                    } catch (e: Exception) {
                        break
                    }
                    i++
                }
                // what happens when you hit backspace and the last character is '.', '-', or '/'
                if (masked.isNotEmpty()) {
                    var hasASign = false
                    var lastChar = masked[masked.length - 1]
                    while (isASign(lastChar) && str.length == old.length) {
                        masked = masked.substring(0, masked.length - 1)
                        lastChar = masked.lastOrNull() ?: break
                        hasASign = true
                    }
                    if (masked.isNotEmpty() && hasASign) {
                        masked = masked.substring(0, masked.length - 1)
                    }
                }
                // setText fires onTextChanged synchronously, so the flag must be set first or the
                // watcher would process its own output.
                isUpdating = true
                ediTxt.setText(masked)
                // The cursor is put at the end of the new text.
                ediTxt.setSelection(masked.length)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            /**
             * The listener runs after every change, including the change from the watcher's own
             * setText.
             */
            override fun afterTextChanged(s: Editable) {
                listener?.invoke()
            }

        }
    }

}
