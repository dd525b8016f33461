/*
 * Gson model of a message-read payload; every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

data class MessageReadData(
    @SerializedName("customer_read_id")
    val customerReadId: String? = null,
    @SerializedName("chat_id")
    val chatId: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("type")
    val type: Int? = null
)
