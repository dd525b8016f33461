/*
 * Callback contract for WebSocket lifecycle and incoming events; onWebSocketEvent receives a typed
 * message and an optional payload map.
 */
package org.aldenex.queroteconhecer.websocket

/**
 * Delegate interface for WebSocket events
 */
interface WebSocketDelegate {
    fun onWebSocketConnected()
    fun onWebSocketDisconnected(error: Throwable?)
    fun onWebSocketError(error: Throwable)
    fun onChannelSubscribed(channelName: String)
    fun onWebSocketEvent(event: WebSocketMessageType, data: Map<String, Any>?)
}
