/*
 * Models the WebSocket connection lifecycle as a closed set of states; only Failed carries data,
 * the error that caused it.
 */
package org.aldenex.queroteconhecer.websocket

/**
 * Connection states
 */
sealed class WebSocketConnectionState {
    data object Disconnected : WebSocketConnectionState()
    data object Connecting : WebSocketConnectionState()
    data object Connected : WebSocketConnectionState()
    data object Reconnecting : WebSocketConnectionState()
    data class Failed(val error: Throwable) : WebSocketConnectionState()
}
