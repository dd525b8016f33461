package org.aldenex.queroteconhecer.websocket

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Mensagem padrão do Pusher
 */
data class PusherMessage(
    @SerializedName("event")
    val event: String,
    
    @SerializedName("channel")
    val channel: String? = null,
    
    @SerializedName("data")
    val data: JsonElement? = null
)
