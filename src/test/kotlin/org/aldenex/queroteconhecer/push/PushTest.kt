package org.aldenex.queroteconhecer.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkManager
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.Disposable
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.chat.logIn
import org.aldenex.queroteconhecer.chat.paidCustomer
import org.aldenex.queroteconhecer.chat.restAs
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.message.Message
import org.aldenex.queroteconhecer.model.event.ChatEvent
import org.aldenex.queroteconhecer.model.event.ConversationEvent
import org.aldenex.queroteconhecer.model.event.LikeReceivedEvent
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.model.event.ProfileEvent
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.aldenex.queroteconhecer.util.pushnotification.broadcastreceiver.FcmBroadcastReceiver
import org.aldenex.queroteconhecer.util.pushnotification.service.FcmService
import org.aldenex.queroteconhecer.util.pushnotification.util.PushNotificationStore
import org.aldenex.queroteconhecer.util.pushnotification.worker.FcmWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import kotlin.concurrent.thread

/**
 * J63. Play services is not here: the test hands pushes over as it would, to FcmService on a thread of its
 * own (pushes with a notification block) or to the receiver of its RECEIVE broadcast (data-only pushes).
 */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private val events = Collections.synchronizedList(mutableListOf<Any>())
    private lateinit var subscription: Disposable

    /**
     * What the device does and Robolectric does not: give the app's process name (its package) in its
     * ApplicationInfo, without which WorkManager takes the process for a secondary one and runs no work.
     */
    @Before
    fun nameTheProcessAndRecordEvents() {
        app.applicationInfo.processName = app.packageName
        subscription = App.eventBus.toObservable().subscribe { events.add(it) }
    }

    @After
    fun stopRecording() = subscription.dispose()

    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    private fun shown(): List<Notification> = shadowOf(notifications).allNotifications

    /** Where tapping [notification] goes: the last of the activities its intent starts. */
    private fun tapOf(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    private fun push(data: Map<String, String>, title: String? = null, body: String? = null) = RemoteMessage(Bundle().apply {
        data.forEach { (key, value) -> putString(key, value) }
        title?.let {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", it)
            putString("gcm.notification.body", body)
        }
    })

    /** Hands [message] to the service on a thread of its own, as the host does, and waits until it is done. */
    private fun FcmService.receive(message: RemoteMessage) {
        val handler = thread { onMessageReceived(message) }
        waitFor(20_000) { handler.takeUnless { it.isAlive } }
    }

    /**
     * Waits for what the app's chat push waits for: an open chat marking a ChatEvent received. The chat takes the
     * event bus on an io thread some time after onStart, and a push sent before that never reaches it. Each probe
     * comes from a conversation the chat does not show, so the chat does nothing more with it.
     */
    private fun waitUntilTheOpenChatTakesEvents() {
        var probe: ChatEvent? = null
        waitFor {
            probe?.takeIf { it.dataReceived } ?: run {
                probe = ChatEvent(Message("", "nobody", ""), "nobody").also { App.eventBus.send(it) }
                null
            }
        }
    }

    @Test
    fun matchPushOpensTheChatWhereTheNextMessageIsNotNotified() {
        val me = paidCustomer("Marcos Lima", "M", "+5511999990001")
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        restAs(ana, "POST", "v4/customers/$me/like")
        restAs(me, "POST", "v4/customers/$ana/like")
        logIn(me)
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()
        val fromAna = mapOf("fromCustomerId" to ana, "fromName" to "Ana Souza", "dateTime" to "2026-12-17 10:00:00")

        fcm.receive(push(fromAna + ("type" to "1"), "Novo match!", "Você e Ana Souza se curtiram"))
        val match = shown().single()
        assertEquals("matchChannel", match.channelId)
        assertEquals("Novo match!", match.extras.getString(Notification.EXTRA_TITLE))
        val tap = tapOf(match)
        assertEquals(ChatActivity::class.java.name, tap.component?.className)
        assertEquals(ana, tap.getParcelableExtra<Pretender>("pretender")?.id)
        assertTrue(events.any { it is MatchEvent })

        val chat = Robolectric.buildActivity(ChatActivity::class.java, tap).setup().get()
        waitFor { chat.viewModel.pretender }
        waitUntilTheOpenChatTakesEvents()
        notifications.cancelAll()
        fcm.receive(push(fromAna + mapOf("type" to "3", "message" to "Oi Marcos"), "Ana Souza", "Oi Marcos"))
        assertTrue(shown().isEmpty())
        assertFalse(events.filterIsInstance<ConversationEvent>().last().message.unread)
    }

    @Test
    fun dataOnlyLikePushIsKeptAndShownByTheWorker() {
        FcmBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", "8").putExtra("fromCustomerId", "c-ana").putExtra("fromName", "Ana Souza")
            .putExtra("title", "Nova curtida").putExtra("body", "Alguém curtiu você"))

        val workManager = WorkManager.getInstance(app)
        val done = waitFor(20_000) { workManager.getWorkInfosByTag(FcmWorker::class.java.name).get().singleOrNull()?.takeIf { it.state.isFinished } }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, done.state)
        val like = shown().single()
        assertEquals("likeChannel", like.channelId)
        assertEquals("Nova curtida", like.extras.getString(Notification.EXTRA_TITLE))
        val tap = tapOf(like)
        assertEquals(HomeActivity::class.java.name, tap.component?.className)
        assertEquals("c-ana", tap.getParcelableExtra<Pretender>("pretender")?.id)
        assertEquals("8", PushNotificationStore.getLast(app)?.getString("type"))
        assertTrue(events.any { it is LikeReceivedEvent })
    }

    @Test
    fun statusPushOpensTheProfileOthersTheStartAndFreshchatPushesGoToFreshchat() {
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()

        fcm.receive(push(mapOf("type" to "5"), "Perfil aprovado", "Suas alterações foram aprovadas"))
        assertEquals(ProfileActivity::class.java.name, tapOf(shown().single()).component?.className)
        assertTrue(events.any { it is ProfileEvent })

        fcm.receive(push(mapOf("type" to "12"), "Conta", "Aviso da sua conta"))
        assertEquals(SplashActivity::class.java.name, tapOf(shown().single()).component?.className)

        notifications.cancelAll()
        fcm.receive(push(mapOf(Freshchat.KEY_MARKER to "1", Freshchat.KEY_MESSAGE to "Resposta do suporte"), "Suporte", "Resposta do suporte"))
        val support = shown().single()
        assertEquals("freshchat", support.channelId)
        assertEquals("Resposta do suporte", support.extras.getString(Notification.EXTRA_TEXT))
    }
}
