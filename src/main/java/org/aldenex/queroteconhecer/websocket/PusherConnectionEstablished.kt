package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

/**
 * Mensagem de confirmação de conexão do Pusher
 */
data class PusherConnectionEstablished(
    @SerializedName("socket_id")
    val socketId: String,
    
    @SerializedName("activity_timeout")
    val activityTimeout: Int? = null
)
