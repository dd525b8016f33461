package org.aldenex.queroteconhecer.util.firebase

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.aldenex.queroteconhecer.R
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

class NotificationService : FirebaseMessagingService() {

   /**
    * Every refreshed FCM token goes only to Zendesk in this class, so its pushes keep reaching the
    * device.
    */
   override fun onNewToken(newToken: String) {
        PushNotifications.updatePushNotificationToken(newToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("FCM-Messaging","Recebido.... no NotificationService")
        // Only messages coming from Zendesk are displayed here; messages from other push providers are ignored.
        val responsibility = PushNotifications.shouldBeDisplayed(message.data)
        // Only MESSAGING_SHOULD_DISPLAY produces a notification; the other two branches do
        // nothing, so those messages are dropped.
        if (responsibility.equals(PushResponsibility.MESSAGING_SHOULD_DISPLAY)) {
            // Zendesk is taking responsibility for this message, so it displays it,
            // using our custom notification icon instead of the default from FCM.
            PushNotifications.setNotificationSmallIconId(R.mipmap.ic_launcher) // Custom icon for the notification
            PushNotifications.displayNotification(this, message.data)
        } else if (responsibility.equals(PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY)) {
            // If Zendesk is responsible for this message but we should not display it
        } else if (responsibility.equals(PushResponsibility.NOT_FROM_MESSAGING)) {
            // If Zendesk is not responsible for this message
        }
    }
}
