/*
 * Holds event data as an untyped string-keyed map rather than fixed fields.
 */
package org.aldenex.queroteconhecer.websocket

data class MessageReadEvent(
    val data: Map<String, Any>
)
