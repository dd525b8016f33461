// Stand-in for the MaskEditText library (not served by any registry): only the members this app calls.
package br.com.isgreen.maskedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that formats what is typed with the mask given by the layout's `app:mask` attribute
 * (a string or a string resource). In a mask, `#` is a slot for one letter or digit and every
 * other character is shown as it stands: "(##) #####-####" turns "11912345678" into
 * "(11) 91234-5678". Several masks may be given separated by `|`; the shortest one with room for
 * the typed characters is used. [rawText] is the text without the mask's characters.
 */
open class MaskEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val masks: List<String> = readMasks(context, attrs)
        .split('|').filter { it.isNotEmpty() }.sortedBy { mask -> mask.count { it == SLOT } }

    private var masksEnabled = true
    private var formatting = false

    /** The typed letters and digits, without the mask's characters. */
    val rawText: String
        get() = raw(text?.toString().orEmpty())

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (!formatting) applyMask(s)
            }
        })
        text?.let { applyMask(it) }
    }

    /** Turns the mask on (formats the current text) or off (leaves the text as typed). */
    fun setMasksEnabled(enabled: Boolean) {
        masksEnabled = enabled
        text?.let { applyMask(it) }
    }

    private fun applyMask(editable: Editable) {
        if (!masksEnabled || masks.isEmpty()) return
        val raw = raw(editable.toString())
        val mask = masks.firstOrNull { mask -> mask.count { it == SLOT } >= raw.length } ?: masks.last()
        val formatted = format(mask, raw)
        if (formatted == editable.toString()) return
        formatting = true
        try {
            editable.replace(0, editable.length, formatted)
        } finally {
            formatting = false
        }
    }

    private fun raw(text: String) = text.filter { it.isLetterOrDigit() }

    /**
     * Fills the slots with [raw] in order; the mask's characters after the last filled slot are
     * left out, so deleting never leaves a dangling separator. Characters beyond the slots are
     * dropped.
     */
    private fun format(mask: String, raw: String): String {
        if (raw.isEmpty()) return ""
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next == raw.length) break
            if (c == SLOT) out.append(raw[next++]) else out.append(c)
        }
        return out.toString()
    }

    private companion object {
        const val SLOT = '#'
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"

        /** The `mask` attribute of the layout tag, resolved when it names a string resource. */
        fun readMasks(context: Context, attrs: AttributeSet?): String {
            if (attrs == null) return ""
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) != "mask") continue
                val resId = attrs.getAttributeResourceValue(i, 0)
                if (resId != 0) return context.getString(resId)
                return attrs.getAttributeValue(i).orEmpty()
            }
            return attrs.getAttributeValue(RES_AUTO, "mask").orEmpty()
        }
    }
}
