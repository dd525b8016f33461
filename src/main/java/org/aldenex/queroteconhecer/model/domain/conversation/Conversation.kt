/*
 * Models one conversation as read by Gson and passed between Android components as a Parcelable;
 * the timestamps stay raw strings, while the last message, match, super-like flag and hidden flag
 * can be reassigned after parsing.
 */
package org.aldenex.queroteconhecer.model.domain.conversation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.match.ChatMatch
import org.aldenex.queroteconhecer.model.domain.message.Message

/**
 * The JSON key customer fills the pretender property, so the JSON key and the property name
 * differ.
 */
@Parcelize
data class Conversation (
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("customer")
    val pretender: Pretender,
    @SerializedName("lastMessage")
    var lastMessage: Message,
    @SerializedName("chatMatch")
    var chatMatch: ChatMatch,
    @SerializedName("isChatSuperLike")
    var isChatSuperLike: Boolean,
    @SerializedName("hidden")
    var hidden: Boolean,
) : Parcelable
