/*
 * Gson payload carrying a socket id and channel name under snake_case JSON keys.
 */
package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

data class BroadcastingAuthRequest(
    @SerializedName("socket_id") val socketId: String,
    @SerializedName("channel_name") val channelName: String
)
