/*
 * Describes a match with a Pretender, read by Gson from the JSON key customer, and passed as a
 * Parcelable.
 */
package org.aldenex.queroteconhecer.model.domain.match

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.customers.Pretender

@Parcelize
data class Match(
    val id: Int?,
    val createdAt: String?,
    val blocked: Boolean,
    val meBlocker: Boolean,
    @SerializedName("customer") val pretender: Pretender

) : Parcelable {

    /**
     * Leaves id and createdAt null and both block flags false, keeping only the pretender.
     */
    constructor(pretender: Pretender) : this(null, null, false, false, pretender)

}
