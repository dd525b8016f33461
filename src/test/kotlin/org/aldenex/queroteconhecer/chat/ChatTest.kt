package org.aldenex.queroteconhecer.chat

import android.content.Intent
import android.net.ConnectivityManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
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
import org.aldenex.queroteconhecer.screen.chat.adapter.ChatAdapter
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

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
        return nextStarted(this, ChatActivity::class.java)
    }

    /** Home (which holds the realtime connection) and the chat with Ana opened from its list. */
    private fun openChatWithAna(): ChatActivity = chatWithAna().get()

    private fun chatWithAna(home: HomeActivity = openHome()): ActivityController<ChatActivity> {
        waitFor { router().isConnected().takeIf { it } }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, home.tapConversation("Ana Souza")).setup()
        waitFor { chat.get().shows("Oi Marcos") }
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

    /** Taps the chat's options and, in the popup menu it opens, the item [item]. */
    private fun ChatActivity.menu(item: Int) {
        findViewById<View>(R.id.imgChatOptions).performClick()
        val list = waitFor { windowRoots().firstNotNullOfOrNull { it.listView() } }
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    /** The root views of the windows shown (activities, dialogs, popups). */
    private fun windowRoots(): List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")

    private fun View.listView(): ListView? = when {
        this is ListView && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).listView() }
        else -> null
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

    @Test
    fun superLikeIsAcceptedIntoAChatAndAStickerCanBeRefused() {
        me = paidCustomer("Marcos Lima", "M", "+5511999990001")
        ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        server.setPackagePaid(ana, 2)
        server.setPackagePaid(bia, 4)
        restAs(ana, "POST", "v4/customers/$me/super-like")
        assertEquals(201, restAs(bia, "POST", "v4/chats/emoticons", """{"customerId":"$me","emoji":"\uD83D\uDE0D"}""").first)
        logIn(me)
        val home = openHome()

        home.dialog<LikeMeDialogFragment>().requireView().findViewById<View>(R.id.btnStartChatNow).performClick()
        waitFor { server.isMatch(me, ana).takeIf { it } }
        nextStarted(home, ChatActivity::class.java)

        val panel = waitFor { home.findViewById<View>(R.id.includeStickerApprove).takeIf { it.isShown } }
        assertTrue(texts(panel).contains(app.getString(R.string.sticker_receveid_pretender_name, "Bia Rocha")))
        panel.findViewById<View>(R.id.btnClose).performClick()
        waitFor { restAs(me, "GET", "v4/likes/stickers").second.takeIf { it.contains("\"data\":[]") } }
        assertFalse(server.isMatch(me, bia))
    }

    @Test
    fun aSecondSuperLikeIsOfferedAfterTheFirstAndAcceptingItStartsTheChatWithHer() {
        me = paidCustomer("Marcos Lima", "M", "+5511999990001")
        ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        for (sender in listOf(ana, bia)) {
            server.setPackagePaid(sender, 2)
            restAs(sender, "POST", "v4/customers/$me/super-like")
        }
        logIn(me)
        val home = openHome(page = 0)
        fun offered() = home.supportFragmentManager.fragments.filterIsInstance<LikeMeDialogFragment>()
            .filter { it.dialog?.isShowing == true }.map { it.requireView() }
        fun View.name() = findViewById<TextView>(R.id.txtUserName).text.toString()

        // The chat tab, kept behind Discover, offers the first super-like; opening it looks again.
        waitFor { offered().takeIf { it.size == 1 } }
        home.findViewById<View>(R.id.layout_chat).performClick()
        val (first, next) = waitFor { offered().takeIf { it.size == 2 } }
        val liked = mapOf(ana to "Ana", bia to "Bia").mapValues { app.getString(R.string.pretender_liked_me, it.value) }
        assertEquals(liked.values.toSet(), setOf(first.name(), next.name()))

        next.findViewById<View>(R.id.btnStartChatNow).performClick()
        val her = liked.entries.first { it.value == next.name() }.key
        waitFor { server.isMatch(me, her).takeIf { it } }
        assertEquals(her, nextStarted(home, ChatActivity::class.java).getParcelableExtra<Pretender>("pretender")?.id)
    }

    @Test
    fun chatShowsHistorySendsAndReceivesInRealTimeWithReadReceiptsAndPresence() {
        matchWithAna()
        val chat = openChatWithAna()

        chat.type("Olá Ana")
        waitFor { lastMessage()?.takeIf { it == "Olá Ana" } }
        waitFor { chat.row("Olá Ana").takeIf { app.getString(R.string.sending) !in texts(it) } }
        val shown = texts(chat.findViewById(R.id.rvChat))
        assertEquals(listOf("Oi Marcos", app.getString(R.string.today), "Olá Ana"), shown.filter { it in listOf("Oi Marcos", "Olá Ana", app.getString(R.string.today)) })
        assertEquals(201, send(ana, me, "Tudo bem?"))
        waitFor { chat.shows("Tudo bem?") }

        restAs(ana, "POST", "v4/chats/messages/read?recipient=$me")
        waitFor { chat.row("Olá Ana").findViewById<View>(R.id.imgMessageStatus).takeIf { shadowOf(it.let { v -> (v as android.widget.ImageView).drawable }).createdFromResId == R.drawable.ic_check_read } }
        restAs(ana, "POST", "webhook/reverb", """{"event":"client-user.online"}""")
        waitFor { chat.findViewById<android.widget.TextView>(R.id.txtChatStatus).takeIf { it.text == app.getString(R.string.status_online) } }
    }

    @Test
    fun aReceivedMessageGetsOneHeaderAndNoMessageShowsTwiceAfterAReconnectOrOnResume() {
        matchWithAna()
        val home = openHome()
        val controller = chatWithAna(home)
        val chat = controller.get()
        val today = app.getString(R.string.today)
        /** The rows as the list draws them: while a page loads, its loading row (a copy of the first row) stands first. */
        fun shown() = (chat.findViewById<RecyclerView>(R.id.rvChat).adapter as ChatAdapter).let { adapter ->
            adapter.data.indices.filter { adapter.getItemViewType(it) != ChatAdapter.LOADING_TYPE }.map { adapter.getItem(it) }
        }.map { if (it.header) today else it.content }

        send(ana, me, "Tudo bem?")
        waitFor { chat.shows("Tudo bem?") }
        assertEquals(listOf("Oi Marcos", today, "Tudo bem?"), shown())

        server.dropWebSockets()
        waitFor { (!router().isConnected()).takeIf { it } }
        send(ana, me, "Caiu a conexão?")
        waitFor { chat.shows("Caiu a conexão?") }
        assertEquals(listOf("Oi Marcos", "Tudo bem?", "Caiu a conexão?", today), shown())
        controller.pause().stop()
        send(ana, me, "Voltei")
        waitFor { texts(home.findViewById(R.id.rvMessage)).contains("Voltei").takeIf { it } }
        controller.restart().resume()
        waitFor { chat.shows("Voltei") }
        assertEquals(listOf("Oi Marcos", "Tudo bem?", "Caiu a conexão?", "Voltei", today), shown())
    }

    @Test
    fun aNetworkChangeReconnectsTheChatEvenWhenTheServerAnswersTheOldCloseLate() {
        matchWithAna()
        val chat = openChatWithAna()
        // A network change within 3 s of connecting is taken for flapping and ignored.
        val connected = System.currentTimeMillis()
        waitFor { (System.currentTimeMillis() - connected > 3_000).takeIf { it } }

        server.holdWebSocketCloses(true)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(2)) }
        // The new connection listens beside the old one, whose close is not answered yet.
        waitFor { (server.subscriptions(me) == 2L).takeIf { it } }
        server.holdWebSocketCloses(false)
        send(ana, me, "Trocou de rede?")
        waitFor { chat.shows("Trocou de rede?") }
        // The old connection's late close leaves the new one up.
        assertTrue(router().isConnected())
    }

    @Test
    fun emptyTextIsNotSentAndAFailedSendCanBeResent() {
        matchWithAna()
        val chat = openChatWithAna()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.imgSend).visibility)
        chat.findViewById<EditText>(R.id.edtMessage).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        assertEquals("Oi Marcos", lastMessage())

        server.setAvailable(false)
        chat.type("Você vem hoje?")
        waitFor { chat.shows(app.getString(R.string.not_sended)) }
        server.setAvailable(true)
        chat.row("Você vem hoje?").performClick()

        waitFor { lastMessage()?.takeIf { it == "Você vem hoje?" } }
    }

    @Test
    fun personalDataIsNotSentAndDeactivatesTheAccessWhileHarmlessTextGoesOut() {
        matchWithAna()
        val chat = openChatWithAna()

        chat.type("Que bom te conhecer!")
        waitFor { lastMessage()?.takeIf { it == "Que bom te conhecer!" } }
        chat.type("me chama no zap 11 98765-4321")

        chat.dialog<ConfirmDialogFragment>()
        assertEquals("Que bom te conhecer!", lastMessage())
        val body = waitFor { restAs(me, "GET", "v4/chats").takeIf { it.first == 403 }?.second }
        assertTrue(JsonParser.parseString(body).asJsonObject["inactivatedByPersonalData"].asBoolean)
    }

    @Test
    fun blockingTheChatStopsBothSidesUntilUnblockedAndTheirBlockShowsOnSend() {
        matchWithAna()
        val chat = openChatWithAna()

        chat.menu(R.id.menu_block)
        chat.dialog<SingleAlertDialogFragment>().requireView().findViewById<View>(R.id.btnPositive).performClick()
        waitFor { chat.findViewById<View>(R.id.txtChatBlocked).takeIf { it.isShown } }
        assertEquals(405, send(ana, me, "Oi?"))
        chat.menu(R.id.menu_block)
        chat.dialog<SingleAlertDialogFragment>().requireView().findViewById<View>(R.id.btnPositive).performClick()
        waitFor { (send(ana, me, "Oi de novo") == 201).takeIf { it } }

        restAs(ana, "POST", "v4/chats/block", """{"blocked":"$me"}""")
        waitFor { chat.findViewById<View>(R.id.txtChatBlocked).takeIf { !it.isShown } }
        // Blocking a chat she has already blocked is refused, and the failure shows.
        chat.menu(R.id.menu_block)
        chat.dialog<SingleAlertDialogFragment>().requireView().findViewById<View>(R.id.btnPositive).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == chat.getString(R.string.failed_action) } }
        chat.type("Ainda está aí?")
        waitFor { chat.findViewById<View>(R.id.txtChatBlocked).takeIf { it.isShown } }
    }

    @Test
    fun reportOptionsOpenedFromTheChatCloseOnARotationInsteadOfComingBackWithoutAReason() {
        matchWithAna()
        val controller = chatWithAna()

        controller.get().menu(R.id.menu_report_profile)
        val options = controller.get().dialog<ReportOptionsFragment>()
        waitFor { texts(options.requireView()).takeIf { "Fotos impróprias" in it } }
        controller.recreate()
        val chat = controller.get()
        waitFor { chat.shows("Oi Marcos") }
        val listed = chat.supportFragmentManager.fragments.filterIsInstance<ReportOptionsFragment>()
            .filter { it.dialog?.isShowing == true }.map { texts(it.requireView()) }
        assertEquals(emptyList<List<String>>(), listed)
    }

    @Test
    fun undoingTheMatchRemovesItAndClosesTheChat() {
        matchWithAna()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("page", 2)).setup()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, home.get().tapConversation("Ana Souza")).setup().get()
        home.pause().stop()
        waitFor { chat.shows("Oi Marcos") }

        chat.menu(R.id.menu_undo_match)
        chat.dialog<SingleAlertDialogFragment>().requireView().findViewById<View>(R.id.btnPositive).performClick()

        waitFor { (!server.isMatch(me, ana)).takeIf { it } }
        waitFor { chat.isFinishing.takeIf { it } }
        // Back on Home, the conversation has left its list.
        home.restart().resume()
        waitFor { (!texts(home.get().findViewById(R.id.rvMessage)).contains("Ana Souza")).takeIf { it } }
    }

    @Test
    fun homeKeepsARealtimeConnectionWithPresenceAndClosesItOnDestroy() {
        matchWithAna()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()

        waitFor { router().isConnected().takeIf { it } }
        waitFor { server.presence(me)?.takeIf { it == 2 } }
        controller.pause().stop()
        waitFor { server.presence(me)?.takeIf { it == 1 } }
        controller.destroy()
        waitFor { (!router().isConnected()).takeIf { it } }
    }
}
