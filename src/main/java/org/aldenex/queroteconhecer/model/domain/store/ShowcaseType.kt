/*
 * Enumerates the showcase kinds, each with a numeric code.
 */
package org.aldenex.queroteconhecer.model.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ShowcaseType(val code: Int) : Parcelable {
    LIKE_LIST(1), SUPER_LIKE(2), STICKERS(3);

    companion object {
        /**
         * Codes other than 1 or 2, such as 0 or 9, map to STICKERS.
         */
        fun from(code: Int) = when (code) {
            1 -> LIKE_LIST
            2 -> SUPER_LIKE
            else -> STICKERS
        }
    }
}
