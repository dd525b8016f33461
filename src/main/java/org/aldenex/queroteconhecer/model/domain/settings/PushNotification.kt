/*
 * Maps each PushNotificationId to a string resource for its label; a new enum value needs a branch
 * in this exhaustive when.
 */
package org.aldenex.queroteconhecer.model.domain.settings

import org.aldenex.queroteconhecer.R

val PushNotificationId.text: Int
    get() = when (this) {
        PushNotificationId.LIKE -> R.string.likes
        PushNotificationId.MATCH -> R.string.push_notification_match
        PushNotificationId.MESSAGE -> R.string.messages
    }
