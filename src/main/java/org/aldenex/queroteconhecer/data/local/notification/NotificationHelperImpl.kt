/*
 * Turns an incoming push payload into an Android notification, and first sends matching events on
 * the app's event bus so open screens can react. showNotification parses the JSON into a
 * Notification and branches on its type string. For a chat message it returns without posting when
 * the open chat screen reports that it shows the conversation. createNotification then picks a
 * channel and a tap target, posts a high-priority alert under one fixed id, waits five seconds
 * and, if that notification is still shown, replaces it with a low-priority copy. Several steps
 * sleep on the calling thread while bus receivers fill in flags on the event objects this class
 * then reads.
 */
package org.aldenex.queroteconhecer.data.local.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import org.json.JSONObject
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.domain.notification.Notification
import org.aldenex.queroteconhecer.model.event.AppEvent
import org.aldenex.queroteconhecer.model.event.ChatEvent
import org.aldenex.queroteconhecer.model.event.ConversationEvent
import org.aldenex.queroteconhecer.model.event.LikeReceivedEvent
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.model.event.ProfileEvent
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity

/**
 * Needs a Context that can resolve resources, build intents and return the notification system
 * service, since every step goes through it.
 */
class NotificationHelperImpl(private val context: Context) : NotificationHelper {

    companion object {
        private const val DEFAULT_CHANNEL_ID = "defaultChannel"
        private const val LIKE_CHANNEL_ID = "likeChannel"
        private const val MATCH_CHANNEL_ID = "matchChannel"
        private const val MESSAGE_CHANNEL_ID = "messageChannel"
        /**
         * Channel id that setUpChannel deletes on O and later; nothing here posts to it.
         */
        private const val OLD_OTHER_CHANNEL_ID = "otherChannel"
        /**
         * One id for every notification posted here, so each new post replaces the previous one,
         * and the silent re-post in createNotification finds it by this id.
         */
        private const val ID_NOTIFICATION_DEFAULT = 951

        /**
         * Values compared against Notification.type, a string in the payload; a type with no
         * branch in a when falls to that when's default, e.g. "9" sends no event, uses the default
         * channel and opens the splash screen.
         */
        const val TYPE_MATCH = "1"
        const val TYPE_SUPER_LIKE_RECEIVED = "2"
        const val TYPE_CHAT_MESSAGE_RECEIVED = "3"
        const val TYPE_USER_REGISTER_APPROVED = "4"
        const val TYPE_USER_UPDATE_APPROVED = "5"
        const val TYPE_USER_DENIED = "6"
        const val TYPE_USER_CHANGES_DENIED = "7"
        const val TYPE_LIKE = "8"
        const val TYPE_ZENDESK_PUSH = "9"
        const val TYPE_STICKER = "10"
        const val PURCHASE_PRODUCT = "11"
        const val TYPE_CUSTOMER_DELETED = "12"
        const val TYPE_MESSAGE_READ = "13"
        const val TYPE_USER_REGISTER_REPROVED = "14"
    }

    /**
     * On O and later a notify call needs its channel to exist, so the channels are registered at
     * construction.
     */
    init {
        setUpChannel()
    }

    /**
     * A null payload gives a null notification and type, which matches no branch but still posts a
     * generic notification; only the chat branch can end the call before createNotification.
     */
    override fun showNotification(jsonObject: JSONObject?, title: String?, content: String?) {
        val notification = getNotificationBy(jsonObject)
        when (notification?.type) {
            TYPE_MATCH -> sendToMatch()
            // The !! holds because a matched type implies a non-null notification; a true result
            // means the open chat shows this conversation, so no system notification is posted.
            TYPE_CHAT_MESSAGE_RECEIVED -> if (sendToChat(notification!!)) return
            TYPE_USER_REGISTER_APPROVED, TYPE_USER_UPDATE_APPROVED, TYPE_USER_DENIED, TYPE_USER_CHANGES_DENIED, TYPE_USER_REGISTER_REPROVED -> sendToProfile()
            // TYPE_SUPER_LIKE_RECEIVED has no branch here and sends no event, though later steps
            // still give it the like channel and a direct PendingIntent.
            TYPE_LIKE, TYPE_STICKER -> sendToLike()
        }
        createNotification(title, content, notification)
    }

    /**
     * Passes the org.json object through its string form so Gson can map its fields onto
     * Notification; a null payload returns null without parsing.
     */
    private fun getNotificationBy(jsonObject: JSONObject?): Notification? {
        var notification: Notification? = null
        if (jsonObject != null) {
            val jsonString = jsonObject.toString()
            notification = Gson().fromJson(jsonString, Notification::class.java)
        }
        return notification
    }

    private fun sendToProfile() {
        App.eventBus.send(ProfileEvent())
    }

    private fun sendToMatch() {
        App.eventBus.send(MatchEvent())
    }

    /**
     * Publishes the message and sender, then reads flags that bus receivers set on the same
     * ChatEvent object: after a fixed 2 s wait, if dataReceived is set it polls every second until
     * chatOpennedVerified is set. The returned value is chatOpenned as the receivers left it, and
     * the ConversationEvent is sent on every path.
     */
    private fun sendToChat(notification: Notification): Boolean {
        val message = Message(notification.message, notification.modelId, notification.dateTime)
        val pretender = Pretender(notification.modelId, notification.fromName)
        val chatEvent = ChatEvent(message, pretender)
        App.eventBus.send(chatEvent)
        try {
            // Gives receivers time to set dataReceived before it is read; an interrupt here is
            // only printed and the flags are read anyway.
            Thread.sleep(2000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Wait until the open chat has checked whether it shows this conversation
        if (chatEvent.dataReceived) {
            // Without a receiver setting chatOpennedVerified, this loop continues until the thread
            // is interrupted.
            while (!chatEvent.chatOpennedVerified) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // The catch cleared the interrupt status, so it is restored for callers up the
                    // stack before leaving the loop.
                    Thread.currentThread().interrupt()
                    break
                }

            }
        }
        // Example: chatOpenned true gives unread false and showNotification returns without
        // posting; false gives unread true and the notification is posted.
        message.unread = !chatEvent.chatOpenned
        App.eventBus.send(ConversationEvent(message))
        return chatEvent.chatOpenned
    }

    private fun sendToLike() {
        App.eventBus.send(LikeReceivedEvent())
    }

    private fun createNotification(title: String?, message: String?, notification: Notification?) {
        // Falls back to the app name when the push has no title; the text may stay null.
        val notificationTitle = title ?: context.getString(R.string.app_name)
        val pendingIntent = createPendingIntent(notification)
        val channelId = getChannelId(notification)

        val normalNotification = buildBigNotification(notificationTitle, message, pendingIntent, channelId)
        val notificationCompat = NotificationManagerCompat.from(context)
        notificationCompat.notify(ID_NOTIFICATION_DEFAULT, normalNotification.build())
        try {
            // The alerting version stays in place for five seconds before the quiet copy can
            // replace it; an interrupt only ends the wait early.
            Thread.sleep(5000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Re-post a still visible notification in its silent form
        if (Build.VERSION.SDK_INT >= 23) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notifications = notificationManager.activeNotifications
            for (n in notifications) {
                // If the user tapped or dismissed it during the wait (auto-cancel is on), it is
                // gone and no copy is posted.
                if (n.id == ID_NOTIFICATION_DEFAULT) {
                    // The copy has low priority, lights only and alerts only once, so updating it in
                    // place does not alert again.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) notificationCompat.cancel(ID_NOTIFICATION_DEFAULT)
                    // Same title, text, tap target and channel, so only the alert behaviour
                    // changes.
                    val silentNotification = buildSilentBigNotification(notificationTitle, message, pendingIntent, channelId)
                    notificationCompat.notify(ID_NOTIFICATION_DEFAULT, silentNotification.build())
                }
            }
        }
    }

    /**
     * When the app reports itself running, or for a super like, the target intent is wrapped
     * directly; otherwise a back stack puts the home screen under the target for the types that
     * add one. Both paths use request code 0 with FLAG_UPDATE_CURRENT, so a later call updates the
     * extras of an earlier matching PendingIntent; FLAG_IMMUTABLE is added from API 23.
     */
    private fun createPendingIntent(notification: Notification?): PendingIntent {
        val intent = getIntent(notification)
        var pendingIntent: PendingIntent? = null

        // isAppRunning is evaluated first, so its 100 ms wait happens even for super likes.
        if (isAppRunning() || notification?.type == TYPE_SUPER_LIKE_RECEIVED) {
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

            pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
        } else {
            val flagCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            val stackBuilder = createTaskStackBuilder(intent, notification)
            pendingIntent = stackBuilder.getPendingIntent(0, flagCompat)
            // Falls back to a plain activity PendingIntent when the stack builder returns null.
            if (pendingIntent == null) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, flagCompat)
            }
        }

        return pendingIntent!!
    }

    /**
     * Puts HomeActivity below the target with a page extra by type: match and chat use 2, like 1,
     * profile update approved 3; other types get only the target. The target is added last so it
     * is on top of the stack.
     */
    private fun createTaskStackBuilder(intent: Intent, notification: Notification?): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(context)
        when (notification?.type) {
            TYPE_MATCH, TYPE_CHAT_MESSAGE_RECEIVED -> {
                val homeIntent = Intent(context, HomeActivity::class.java)
                homeIntent.putExtra("page", 2)
                stackBuilder.addNextIntent(homeIntent)
            }
            TYPE_LIKE -> {
                val homeIntent = Intent(context, HomeActivity::class.java)
                homeIntent.putExtra("page", 1)
                stackBuilder.addNextIntent(homeIntent)
            }
            TYPE_USER_UPDATE_APPROVED -> {
                val homeIntent = Intent(context, HomeActivity::class.java)
                homeIntent.putExtra("page", 3)
                stackBuilder.addNextIntent(homeIntent)
            }
        }
        stackBuilder.addNextIntent(intent)

        return stackBuilder
    }

    /**
     * Match and chat open the chat with a Pretender built from modelId and fromName; like and
     * super like open home with the same extra, clearing activities above an existing home; only a
     * profile update approval opens the profile screen; every other type, null included, starts
     * over from the splash screen in a fresh task.
     */
    private fun getIntent(notification: Notification?): Intent {
        return when (notification?.type) {
            TYPE_MATCH, TYPE_CHAT_MESSAGE_RECEIVED -> {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("pretender", Pretender(notification!!.modelId, notification.fromName))
                intent
            }
            TYPE_SUPER_LIKE_RECEIVED, TYPE_LIKE -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("pretender", Pretender(notification!!.modelId, notification.fromName))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent
            }
            TYPE_USER_UPDATE_APPROVED -> Intent(context, ProfileActivity::class.java)
            else -> {
                val intent = Intent(context, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent
            }
        }
    }

    /**
     * Only match, like or super like, and chat have their own channels; profile results and any
     * other type use the default channel.
     */
    private fun getChannelId(notification: Notification?) =
            when (notification?.type) {
                TYPE_MATCH -> MATCH_CHANNEL_ID
                TYPE_SUPER_LIKE_RECEIVED, TYPE_LIKE -> LIKE_CHANNEL_ID
                TYPE_CHAT_MESSAGE_RECEIVED -> MESSAGE_CHANNEL_ID
                else -> DEFAULT_CHANNEL_ID
            }

    // Receivers of the event flag it while the app is running
    private fun isAppRunning(): Boolean {
        // AppEvent starts as false, so this returns true only if a receiver sets appRunning within
        // the 100 ms wait.
        val appEvent = AppEvent(false)
        App.eventBus.send(appEvent)
        try {
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return appEvent.appRunning
    }

    /**
     * Registers four channels at high importance from O on; creating a channel id that already
     * exists does not reset the user's settings for it.
     */
    private fun setUpChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            listOf(Pair(DEFAULT_CHANNEL_ID, R.string.default_channel_name),
                    Pair(LIKE_CHANNEL_ID, R.string.like_channel_name),
                    Pair(MATCH_CHANNEL_ID, R.string.match_channel_name),
                    Pair(MESSAGE_CHANNEL_ID, R.string.message_channel_name))
                    .forEach {
                        val name = context.getString(it.second)
                        notificationManager.createNotificationChannel(NotificationChannel(it.first, name, NotificationManager.IMPORTANCE_HIGH))
                    }
            // Removes the older channel id from the app's channels in system settings.
            notificationManager.deleteNotificationChannel(OLD_OTHER_CHANNEL_ID)
        }
    }

    /**
     * Alerting form: high priority, default sound, vibration and lights, the full-screen flag and
     * a ticker.
     */
    private fun buildBigNotification(title: String?, message: String?, pendingIntent: PendingIntent, channelId: String) =
            buildNotification(title, message, channelId, pendingIntent, NotificationCompat.PRIORITY_HIGH, Color.YELLOW, true, NotificationCompat.DEFAULT_ALL)
                    .setTicker(context.resources.getString(R.string.new_notification))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))

    /**
     * Quiet form: low priority, lights only and no full-screen flag.
     */
    private fun buildSilentBigNotification(title: String?, message: String?, pendingIntent: PendingIntent, channelId: String) =
            buildNotification(title, message, channelId, pendingIntent, NotificationCompat.PRIORITY_LOW, Color.YELLOW, false, NotificationCompat.DEFAULT_LIGHTS)
                    .setOnlyAlertOnce(true)

    /**
     * One PendingIntent serves as both content and full-screen intent; the color argument only
     * sets the LED (1000 ms on, 10000 ms off), while the accent color is always pink. Priority and
     * defaults apply below O; from O on, the channel's importance governs alerting.
     */
    private fun buildNotification(title: String?, message: String?, channelId: String, pendingIntent: PendingIntent, priority: Int, color: Int, fullScreen: Boolean, defaults: Int): NotificationCompat.Builder {
        // The large icon bitmap is decoded again on every build, so each post decodes it twice
        // when the quiet copy is posted.
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large_icon_default)
        return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_notification_default)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.pink))
                .setLights(color, 1000, 10000)
                .setPriority(priority)
                .setDefaults(defaults)
                .setFullScreenIntent(pendingIntent, fullScreen)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
    }
}
