package org.aldenex.queroteconhecer.websocket

/**
 * Protocol for WebSocket Manager
 */
interface WebSocketManagerProtocol {
    /**
     * Nullable, so events can arrive while no delegate is set.
     */
    var delegate: WebSocketDelegate?
    val connectionState: WebSocketConnectionState
    /**
     * Nullable, so callers must handle the case where no socket id is available.
     */
    val socketId: String?

    /**
     * Connect to WebSocket server
     */
    fun connect()

    /**
     * Disconnect from WebSocket server
     */
    fun disconnect()

    /**
     * Subscribe to a channel
     */
    fun subscribeToChannel(channelName: String)

    /**
     * Trigger a client event
     */
    fun trigger(eventName: String, data: Any)

    /**
     * Trigger an event on a specific channel
     */
    fun trigger(channelName: String, eventName: String, data: Any)

    /**
     * Verify that the connection is active
     */
    fun verifyConnection()
}
