package org.aldenex.queroteconhecer.websocket

import org.aldenex.queroteconhecer.model.domain.presence.PresenceStatus

/**
 * Evento de mudança de status
 */
data class PresenceChangedEvent(
    val userId: String,
    val status: PresenceStatus?
)
