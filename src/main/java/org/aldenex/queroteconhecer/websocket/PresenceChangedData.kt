/*
 * Gson model of a presence change; the JSON key fromCustomerId maps onto the property userId.
 */
package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

data class PresenceChangedData(
    @SerializedName("fromCustomerId")
    val userId: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
