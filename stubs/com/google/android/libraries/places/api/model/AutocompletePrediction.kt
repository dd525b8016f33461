// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import java.text.Normalizer

/** One suggested place. [query] is the text it was found for. */
class AutocompletePrediction internal constructor(
    val placeId: String,
    private val fullText: String,
    private val query: String
) {

    /**
     * The place's full description, e.g. "Curitiba - PR, Brasil". With a [style], the part that
     * matches the query (ignoring case and accents) carries that style.
     */
    fun getFullText(style: CharacterStyle?): SpannableString {
        val text = SpannableString(fullText)
        if (style != null && query.isNotBlank()) {
            val start = fold(fullText).indexOf(fold(query.trim()))
            if (start >= 0) {
                text.setSpan(
                    CharacterStyle.wrap(style), start, start + query.trim().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return text
    }

    /** Folding keeps the length: one letter and its accents become one letter. */
    private fun fold(text: String) =
        text.map { Normalizer.normalize(it.toString(), Normalizer.Form.NFD)[0] }
            .joinToString("").lowercase()
}
