/*
 * Forwards push-notification work to two helpers: display requests pass their nullable data, title
 * and content to NotificationHelper, and tokens go to ApiHelper.
 */
package org.aldenex.queroteconhecer.util.pushnotification

import org.json.JSONObject
import org.aldenex.queroteconhecer.data.local.notification.NotificationHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper

internal class PushNotificationRepository(
    private val notificationHelper: NotificationHelper,
    private val apiHelper: ApiHelper
) : PushNotificationContract.Repository {

    override fun showNotification(
        data: JSONObject?,
        title: String?,
        content: String?
    ) {
        notificationHelper.showNotification(jsonObject = data, title = title, content = content)
    }

    /**
     * Does not catch errors, so failures from ApiHelper reach the caller.
     */
    override suspend fun storeFcmToken(token: String) {
        apiHelper.storeFcmToken(token)
    }
}
