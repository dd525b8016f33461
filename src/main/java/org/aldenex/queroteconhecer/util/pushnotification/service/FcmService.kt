/*
 * Entry point for FCM messages and token updates. Freshchat pushes go only to the Freshchat SDK.
 * Other pushes that carry a notification block reach the Koin-injected view model with their data
 * as JSON plus title and body. Data-only pushes are ignored here. New tokens are passed straight
 * to the view model.
 */
package org.aldenex.queroteconhecer.util.pushnotification.service

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.aldenex.queroteconhecer.util.pushnotification.PushNotificationViewModel

class FcmService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved lazily on first use, so Koin must be started before a message or token arrives.
     */
    private val viewModel: PushNotificationViewModel by inject()

    /**
     * A null map gives null; an empty map gives an empty JSONObject.
     */
    private fun mapToJsonOrNull(map: Map<String, String>?): JSONObject? =
        map?.let { JSONObject(it) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body

        // Checked first, so Freshchat pushes never reach the view model, even when they carry a
        // notification block.
        if (Freshchat.isFreshchatNotification(remoteMessage.data)) {
            Freshchat.handleFcmMessage(applicationContext, remoteMessage.data)
            return
        }

        // Push com bloco de notificação → repassa ao ViewModel
        if (remoteMessage.notification != null) {
            viewModel.notificationReceived(
                mapToJsonOrNull(data),
                title,
                body
            )
        }
    }

    override fun onNewToken(token: String) {
        viewModel.onNewFcmToken(token)
    }
}
