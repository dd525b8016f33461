/*
 * Robolectric tests, run in the pt-rBR locale, for help flows. They open the help centre from the
 * home screen and from the blocked users screen, start the support chat and the email screen, and
 * send a support email as a Freshchat message. They also feed Zendesk push data to
 * NotificationService. Screens are chained through opened, which builds the next activity from the
 * intent the previous one started. Freshchat counters are read before each action, because the
 * checks compare against those counts, not against zero.
 */
package org.aldenex.queroteconhecer.help

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.screen.blockedUsers.BlockedUsersActivity
import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity
import org.aldenex.queroteconhecer.screen.help.email.HelpEmailScreenActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.util.firebase.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import zendesk.messaging.android.push.PushNotifications

/**
 * Resources resolve to Brazilian Portuguese, the language of the texts the asserts expect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class HelpTest : AppTest() {

    /** The [type] screen [opener] starts, started as the system does (other started intents are passed over). */
    private fun <A : Activity> opened(opener: Activity, type: Class<A>): A {
        // nextStarted, given a type, passes over intents for other classes; the matching intent
        // builds the activity and runs it through setup.
        return Robolectric.buildActivity(type, nextStarted(opener, type)).setup().get()
    }

    private fun openHelpFromHome(): HelpScreenActivity {
        // The name given here is checked later as the Freshchat user's first name.
        val id = loggedIn(name = "Joana")
        server.setSubscriptionPaid(id, 1, 2)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.layout_help).performClick()
        return opened(home, HelpScreenActivity::class.java)
    }

    @Test
    fun helpCentreOpensTheSupportChatAndTheEmailScreen() {
        val help = openHelpFromHome()
        // The conversation count is taken before the tap, so the wait looks for exactly one more.
        val shown = Freshchat.getConversationsShown()

        help.findViewById<View>(R.id.btnChat).performClick()

        waitFor { Freshchat.getConversationsShown().takeIf { it == shown + 1 } }
        assertEquals("Joana", Freshchat.getInstance(app).user.firstName)

        help.findViewById<View>(R.id.btnSendEmail).performClick()
        // Only the started intent is checked; the email screen itself is not built here.
        assertEquals(HelpEmailScreenActivity::class.java.name, nextStarted(help).component?.className)

        help.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(help.isFinishing)
    }

    @Test
    fun helpOpensFromTheBlockedUsersBar() {
        loggedIn()
        val blocked = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        blocked.findViewById<View>(R.id.layout_help).performClick()
        assertEquals(HelpScreenActivity::class.java.name, nextStarted(blocked).component?.className)
    }

    @Test
    fun supportEmailGoesToFreshchatTaggedWithTheCustomerSet() {
        val help = openHelpFromHome()
        help.findViewById<View>(R.id.cvSendEmail).performClick()
        val email = opened(help, HelpEmailScreenActivity::class.java)
        // The count of sent messages is taken first, so drop(sent) leaves only the messages this
        // test sends.
        val sent = Freshchat.getSentMessages().size
        val field = email.findViewById<EditText>(R.id.edtMessage)

        // An empty message is refused on the field.
        shadowOf(email).clickMenuItem(R.id.send_email)
        assertEquals("Campo obrigatório", waitFor { field.error?.toString() })
        // The refused send must add no message.
        assertEquals(sent, Freshchat.getSentMessages().size)

        field.setText("Não consigo ver quem me curtiu.")
        shadowOf(email).clickMenuItem(R.id.send_email)

        // singleOrNull keeps the block null until exactly one new message exists.
        val message = waitFor { Freshchat.getSentMessages().drop(sent).singleOrNull() }
        assertEquals("qtc_email" to "Não consigo ver quem me curtiu.", message.tag to message.message)
        assertEquals("Joana", Freshchat.getInstance(app).user.firstName)
        assertEquals("Mensagem enviada", waitFor { ShadowToast.getTextOfLatestToast() })
        // The field is emptied once the message has gone.
        assertEquals("", field.text.toString())
    }

    @Test
    fun zendeskPushesAndTokenReachZendesk() {
        // The service is built directly, with no intent.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PushNotifications.pushNotificationToken)

        // A local helper that wraps string pairs in a Bundle and hands them to onMessageReceived
        // as a RemoteMessage.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            data.forEach { (k, v) -> putString(k, v) }
        }))
        // Not Zendesk's, or Zendesk's with nothing to show: no notification.
        push("type" to "3", "message" to "Oi")
        // A blank message counts as nothing to show.
        push("zendesk_messaging" to "1", "message" to " ")
        assertEquals(0, notifications.allNotifications.size)

        push("zendesk_messaging" to "1", "title" to "Suporte", "message" to "Sua dúvida foi respondida")
        // single() also fails if more than one notification was posted, so the two earlier pushes
        // must have posted none.
        val shown = notifications.allNotifications.single()
        assertEquals("Suporte", shadowOf(shown).contentTitle)
        assertEquals("Sua dúvida foi respondida", shadowOf(shown).contentText)
    }
}
