/*
 * Event carrying a Message and an optional list position that defaults to null.
 */
package org.aldenex.queroteconhecer.model.event

import org.aldenex.queroteconhecer.model.domain.message.Message

class ConversationEvent(val message: Message, val listItemPosition: Int?=null)
