/*
 * Kinds of push notification; the text extension property maps each to a label resource.
 */
package org.aldenex.queroteconhecer.model.domain.settings

enum class PushNotificationId {
    LIKE, MATCH, MESSAGE
}
