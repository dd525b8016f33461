/*
 * Contract for deciding whether a chat message reveals personal contact data.
 */
package org.aldenex.queroteconhecer.helper.chat

interface ChatHelper {
    fun isPersonalDataPresent(message: String): Boolean
}
