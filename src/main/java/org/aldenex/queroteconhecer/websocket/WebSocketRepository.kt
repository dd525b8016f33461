/*
 * Wraps the two websocket HTTP calls so callers get a Result instead of an exception. Each method
 * awaits its service call and turns any thrown error into Result.failure.
 */
package org.aldenex.queroteconhecer.websocket

import retrofit2.Response

class WebSocketRepository(
    private val service: WebSocketServices
) {
    suspend fun authenticateWebSocketChannel(request: BroadcastingAuthRequest): Result<PusherAuthResponse> {
        return try {
            val response = service.authenticateWebSocketChannel(request)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * A non-2xx reply still counts as success here, because a Response return type makes Retrofit
     * hand back the status code instead of throwing. Callers must check isSuccessful.
     */
    suspend fun sendWebhookEvent(event: String): Result<Response<Void>> {
        return try {
            // The body is sent as a single "event" key.
            val body = mutableMapOf("event" to event)
            val response = service.sendWebhookEvent(body)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
