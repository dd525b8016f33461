package org.aldenex.queroteconhecer.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.LikeMeDialogFragment
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.websocket.WebSocketRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    private lateinit var me: String
    private lateinit var ana: String

    /** Marcos (the user of this phone) and Ana like each other; Ana has written first. */
    private fun matchWithAna(firstMessage: String? = "Oi Marcos") {
        me = paidCustomer("Marcos Lima", "M", "+5511999990001")
        ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        restAs(ana, "POST", "v4/customers/$me/like")
        restAs(me, "POST", "v4/customers/$ana/like")
        firstMessage?.let { send(ana, me, it) }
        logIn(me)
    }

    private fun send(from: String, to: String, text: String) =
        restAs(from, "POST", "v4/chats/messages", """{"recipient":"$to","content":"$text"}""").first

    private fun lastMessage() = server.lastMessage(me, ana)?.let { JsonParser.parseString(it).asJsonObject["content"].asString }

    private fun openHome(page: Int = 2): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("page", page)).setup().get()

    /** Home's chat tab as the user sees it, then a tap on the conversation showing [name]. */
    private fun HomeActivity.tapConversation(name: String): Intent {
        val row = waitFor {
            val rv = findViewById<RecyclerView>(R.id.rvMessage)
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).contains(name) }
        }
        row.performClick()
        return nextStarted(this)
    }

    /** Home (which holds the realtime connection) and the chat with Ana opened from its list. */
    private fun openChatWithAna(): ChatActivity {
        val home = openHome()
        waitFor { router().isConnected().takeIf { it } }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, home.tapConversation("Ana Souza")).setup().get()
        waitFor { chat.shows("Oi Marcos") }
        return chat
    }

    private fun router() = KoinJavaComponent.get<WebSocketRouter>(WebSocketRouter::class.java)

    private fun ChatActivity.shows(text: String) = texts(findViewById(R.id.rvChat)).contains(text).takeIf { it }

    private fun ChatActivity.type(text: String) {
        findViewById<EditText>(R.id.edtMessage).setText(text)
        waitFor { findViewById<View>(R.id.imgSend).takeIf { it.visibility == View.VISIBLE } }.performClick()
    }

    /** The row of the chat list that shows [text]. */
    private fun ChatActivity.row(text: String): View {
        val rv = findViewById<RecyclerView>(R.id.rvChat)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) }
    }

    private fun ChatActivity.menu(item: Int) {
        findViewById<View>(R.id.imgChatOptions).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    }

    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T =
        waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true } }

    @Test
    fun chatTabListsConversationsAndNewMatchesAndOpensTheChat() {
        matchWithAna()
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        restAs(bia, "POST", "v4/customers/$me/like")
        restAs(me, "POST", "v4/customers/$bia/like")
        val home = openHome()

        waitFor { texts(home.findViewById(R.id.rvPretender)).contains("Bia Rocha").takeIf { it } }
        assertTrue(texts(home.findViewById(R.id.rvMessage)).contains("Oi Marcos"))
        val chat = home.tapConversation("Ana Souza")
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(ana, chat.getParcelableExtra<Pretender>("pretender")?.id)
    }

}
