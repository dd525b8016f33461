/*
 * Parcelable notification record with type, message text, sender name and date-time strings.
 */
package org.aldenex.queroteconhecer.model.domain.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson maps modelId to the JSON key fromCustomerId.
 */
@Parcelize
data class Notification (
    @SerializedName("fromCustomerId")
    val modelId: String,
    val type: String,
    val message: String,
    val fromName: String,
    val dateTime: String
): Parcelable
