package org.aldenex.queroteconhecer.websocket

import com.google.gson.annotations.SerializedName

/**
 * Modelo de resposta do endpoint de autenticação Pusher
 * 
 * @param auth Token de autorização
 * @param channelData Dados do canal
 */
data class PusherAuthResponse(
    @SerializedName("auth")
    val auth: String,
    
    @SerializedName("channel_data") 
    val channelData: String? = null
)
