package org.aldenex.queroteconhecer.websocket

/**
 * Eventos de status de presença
 */
object UserStatusEvent {
    /**
     * The client- prefix is what Pusher requires for client events.
     */
    const val ONLINE = "client-user.online"
    const val AWAY = "client-user.ausente"
    const val OFFLINE = "client-user.offline"
}
