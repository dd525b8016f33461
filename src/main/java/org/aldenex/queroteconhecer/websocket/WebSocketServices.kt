/*
 * Declares the two suspend POST endpoints, relative to the Retrofit base URL, that authorize
 * channels and post webhook events.
 */
package org.aldenex.queroteconhecer.websocket

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface WebSocketServices {
    @POST("broadcasting/auth")
    suspend fun authenticateWebSocketChannel(@Body request: BroadcastingAuthRequest): PusherAuthResponse

    @POST("webhook/reverb")
    suspend fun sendWebhookEvent(@Body body: Map<String, String>): Response<Void>
}
