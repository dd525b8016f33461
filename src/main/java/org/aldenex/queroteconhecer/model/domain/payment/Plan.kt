/*
 * Holds a parcelable subscription plan read from JSON, with its price as an Int amount and its
 * recurrence string.
 */
package org.aldenex.queroteconhecer.model.domain.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Plan(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("recurrence")
    val recurrence: String,
    @SerializedName("amount")
    val amount: Int
): Parcelable {

    /**
     * The match is exact and case-sensitive, so any other recurrence text counts as not quarterly.
     */
    val isQuarterly: Boolean
        get() = recurrence == "quarterly"
}
