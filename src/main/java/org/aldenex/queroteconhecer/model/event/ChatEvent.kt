/*
 * Event pairing a Message with a pretender id plus three mutable status flags.
 */
package org.aldenex.queroteconhecer.model.event

import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.message.Message

class ChatEvent(val message: Message, val pretenderId: String, var chatOpenned: Boolean, var dataReceived: Boolean, var chatOpennedVerified: Boolean) {
    /**
     * A null pretender id becomes an empty string, and both secondary constructors start every
     * flag false.
     */
    constructor(message: Message, pretender: Pretender): this(message, pretender.id ?: "", false, false, false)
    constructor(message: Message, pretenderId: String): this(message, pretenderId, false, false, false)
}
