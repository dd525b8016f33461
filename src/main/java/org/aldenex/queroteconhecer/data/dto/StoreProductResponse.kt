/*
 * Gson model of one store product from the server.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Type arrives as a bare integer here, not a nested object; androidId reads the android_id key.
 */
data class StoreProductResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("displayTitle") val displayTitle: String,
    @SerializedName("price") val price: Double,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("android_id") val androidId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("active") val active: Boolean,
)
