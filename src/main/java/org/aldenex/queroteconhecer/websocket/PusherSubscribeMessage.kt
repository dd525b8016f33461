/*
 * Subscription request to a Pusher channel, serialized with Gson; the event name defaults to
 * "pusher:subscribe" and the nested data carries the credentials.
 */
package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

/**
 * Mensagem para se inscrever em um canal
 */
data class PusherSubscribeMessage(
    @SerializedName("event")
    val event: String = "pusher:subscribe",
    
    @SerializedName("data")
    val data: PusherSubscribeData
) {
    /**
     * Payload under "data": the auth string and channel name are required, and channelData stays
     * null unless given.
     */
    data class PusherSubscribeData(
        @SerializedName("auth")
        val auth: String,
        
        @SerializedName("channel")
        val channel: String,
        
        @SerializedName("channel_data")
        val channelData: String? = null
    )
}
