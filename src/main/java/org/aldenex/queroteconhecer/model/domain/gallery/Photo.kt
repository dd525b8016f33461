/*
 * Parcelable photo record with an optional url and a mutable status that defaults to APPROVED.
 */
package org.aldenex.queroteconhecer.model.domain.gallery

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class Photo(
        val id: Int?,
        val contentUrl: String?,
        var status: Int = APPROVED,
        var isNew: Boolean = false
): Parcelable {

    /**
     * The no-argument form gives id 0 and an empty url.
     */
    constructor(): this(0, "")

    val fullUrl: String get() {
        return contentUrl ?: ""
    }

    companion object {
        const val PENDING = 0
        const val APPROVED = 1
        const val FAILED = 2
    }

}
