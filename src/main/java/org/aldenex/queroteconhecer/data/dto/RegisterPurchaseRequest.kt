/*
 * Gson body for registering a purchase; the Kotlin productId field serializes as product_id.
 */
package org.aldenex.queroteconhecer.data.dto

import com.google.gson.annotations.SerializedName

data class RegisterPurchaseRequest(
    @SerializedName("token") val token: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("product_id") val productId: String,
)
