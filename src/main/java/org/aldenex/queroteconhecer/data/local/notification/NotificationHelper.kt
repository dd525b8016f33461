/*
 * Contract for posting a notification from a push payload, title and text.
 */
package org.aldenex.queroteconhecer.data.local.notification

import org.json.JSONObject

interface NotificationHelper {

    fun showNotification(jsonObject: JSONObject?, title: String?, content: String?)

}
