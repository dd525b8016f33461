/*
 * Gson model of a received chat message that maps snake_case JSON keys onto Kotlin properties;
 * most fields default to null when their key is missing.
 */
package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

/**
 * isEmoticon alone defaults to false, and senderGender uses a camelCase JSON key unlike its
 * snake_case neighbours.
 */
data class MessageReceivedData(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sender")
    val sender: String? = null,
    @SerializedName("recipient")
    val recipient: String? = null,
    @SerializedName("chat_id")
    val chatId: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("is_emoticon")
    val isEmoticon: Boolean? = false,
    @SerializedName("senderGender")
    val senderGender: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
)
