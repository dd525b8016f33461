// Stand-in for the Zendesk messaging SDK (not served by any registry): only the members this app calls.
package zendesk.messaging.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Push handling for messaging. A push is from messaging when its data holds [KEY_MARKER]; it is
 * shown when it also holds a non-blank [KEY_MESSAGE] (title from [KEY_TITLE], else the app's name).
 */
object PushNotifications {

    const val KEY_MARKER = "zendesk_messaging"
    const val KEY_TITLE = "title"
    const val KEY_MESSAGE = "message"

    private const val CHANNEL_ID = "zendesk_messaging"

    /** The device's push token, as last given to [updatePushNotificationToken]. */
    @JvmStatic
    @Volatile
    var pushNotificationToken: String? = null
        private set

    @Volatile
    private var smallIconId = 0

    private var lastNotificationId = 0

    @JvmStatic
    fun updatePushNotificationToken(pushNotificationToken: String) {
        this.pushNotificationToken = pushNotificationToken
    }

    @JvmStatic
    fun shouldBeDisplayed(messageData: Map<String, String>): PushResponsibility = when {
        !messageData.containsKey(KEY_MARKER) -> PushResponsibility.NOT_FROM_MESSAGING
        messageData[KEY_MESSAGE].isNullOrBlank() -> PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY
        else -> PushResponsibility.MESSAGING_SHOULD_DISPLAY
    }

    @JvmStatic
    fun setNotificationSmallIconId(smallIconId: Int) {
        this.smallIconId = smallIconId
    }

    /** Posts the push as a notification of its own channel; a push not to display is ignored. */
    @JvmStatic
    fun displayNotification(context: Context, messageData: Map<String, String>) {
        if (shouldBeDisplayed(messageData) != PushResponsibility.MESSAGING_SHOULD_DISPLAY) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Messaging", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val title = messageData[KEY_TITLE]
            ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(
                when {
                    smallIconId != 0 -> smallIconId
                    context.applicationInfo.icon != 0 -> context.applicationInfo.icon
                    else -> android.R.drawable.sym_action_chat
                }
            )
            .setContentTitle(title)
            .setContentText(messageData[KEY_MESSAGE])
            .setAutoCancel(true)
            .build()
        manager.notify(synchronized(this) { ++lastNotificationId }, notification)
    }
}
