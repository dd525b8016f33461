package org.aldenex.queroteconhecer.discover

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderButtonBinding
import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.pretender.AlreadyLikeDialog
import org.aldenex.queroteconhecer.screen.home.pretender.HomePretenderFragment
import org.aldenex.queroteconhecer.screen.home.pretender.ModalPretenderBottomSheet
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Discover (Home tab 0): the card feed and what the user does with a card. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest : AppTest() {

    private lateinit var me: String

    /** A logged-in man with a paid subscription (the feed answers 402 without one). */
    private fun loggedIn(premium: Boolean = true): String {
        me = server.addCustomer("+5511999990000", "Paulo Silva", "M", "1990-04-10", "São Paulo", "SP")
        if (premium) server.setSubscriptionPaid(me, 1, 2)
        val prefs = PreferencesHelperImpl(app)
        prefs.saveToken(server.tokenFor(me))
        prefs.saveUser(Gson().fromJson(server.customerJson(me), User::class.java))
        return me
    }

    private fun candidate(name: String, phone: String) =
        server.addCustomer(phone, name, "F", "1995-04-10", "São Paulo", "SP")

    /** [from] likes [to] through the server, as that customer's app would. */
    private fun likeAs(from: String, to: String) {
        server.setSubscriptionPaid(from, 1, 2)
        val c = URL("http://127.0.0.1:${server.port()}/api/v4/customers/$to/like").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer " + server.tokenFor(from))
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    private fun openHome(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()

    private fun cards(home: HomeActivity): HomePretenderFragment =
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomePretenderFragment>().firstOrNull { it.view != null } }

    private fun topCard(cards: HomePretenderFragment): FragmentHomePretenderItemBinding? =
        (cards.binding.cardStackView.layoutManager as CardStackLayoutManager).topView?.let { FragmentHomePretenderItemBinding.bind(it) }

    /** Waits until the card on top shows [firstName], and gives it. */
    private fun waitForCard(cards: HomePretenderFragment, firstName: String): FragmentHomePretenderItemBinding =
        waitFor { topCard(cards)?.takeIf { it.txtUser.text.startsWith("$firstName, ") } }

    private inline fun <reified T : Fragment> FragmentManager.shown(): T =
        waitFor { fragments.filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed } }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun likesFromMe(type: Int = 1) = server.likes().filter { it["from"] == me && (it["type"] as Number).toInt() == type }.map { it["to"] }

    @Test
    fun browsingShowsCandidateCardsWithTheTutorialOnce() {
        loggedIn()
        candidate("Ana Souza", "+5511999990001")
        val home = openHome()
        val cards = cards(home.get())

        val card = waitForCard(cards, "Ana")
        assertEquals("São Paulo, SP - BR", card.txtCityAndState.text.toString())
        assertTrue(card.howItWorks.root.isShown)
        assertFalse(PreferencesHelperImpl(app).isShowTutorial())

        // Coming back to Home fetches the user again and refreshes the top card: the tutorial stays on it.
        val user = cards.viewModel.user.value
        home.pause().resume()
        waitFor { cards.viewModel.user.value.takeIf { it !== user } }
        assertTrue(waitForCard(cards, "Ana").howItWorks.root.isShown)
    }

    @Test
    fun emptyFeedOffersSearchAgainAndTheFilters() {
        loggedIn()
        val home = openHome().get()
        val cards = cards(home)
        val empty = waitFor { cards.binding.includeNoPretendersView.takeIf { it.root.isShown } }
        assertTrue(texts(empty.root).contains(app.getString(R.string.no_pretenders_title)))

        candidate("Ana Souza", "+5511999990001")
        empty.btnSearchAgain.performClick()
        waitForCard(cards, "Ana")

        empty.btnAdjustFilters.performClick()
        nextStarted(home, FilterActivity::class.java)
    }

    @Test
    fun pausedAccountShowsTheBannerWhoseButtonOpensSettings() {
        loggedIn()
        candidate("Ana Souza", "+5511999990001")
        server.pause(me, true)
        val home = openHome().get()
        val cards = cards(home)

        val paused = waitFor { cards.binding.includeAccountPaused.takeIf { it.root.isShown } }
        assertFalse(cards.binding.cardStackView.isShown)
        paused.btnActivateAccount.performClick()
        nextStarted(home, SettingActivity::class.java)
    }

    /** Scrolls [card]'s profile to its end, where the adapter lets its buttons take clicks. */
    private fun scrolled(card: FragmentHomePretenderItemBinding): FragmentHomePretenderButtonBinding {
        card.nestedScroll.scrollTo(0, card.nestedScroll.getChildAt(0).height)
        // The host's next frame would tell the window's scroll listeners; Robolectric draws no frame.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(card.nestedScroll.viewTreeObserver)
        return waitFor { card.includeCardButton.takeIf { it.btnLike.isClickable } }
    }

    @Test
    fun tapsReachTheCardButtonsAndWithTheirPanelOpenTheStickers() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        val bia = candidate("Bia Lima", "+5511999990002")
        candidate("Carla Dias", "+5511999990003")
        val home = openHome().get()
        val cards = cards(home)
        waitFor { cards.viewModel.customerPackages.value }

        tap(scrolled(waitForCard(cards, "Ana")).btnLike)
        waitFor { likesFromMe().takeIf { ana in it } }
        val buttons = scrolled(waitForCard(cards, "Bia"))
        tap(buttons.btnSuperLike)
        assertEquals(ShowcaseType.SUPER_LIKE.code, nextStarted(home, StoreActivity::class.java).getIntExtra("store_activity_showcase", 0))
        tap(buttons.btnSticker)
        tap(waitFor { buttons.includeStickersButtons.btnSticker01.takeIf { it.scaleX == 1f } })
        assertEquals(ShowcaseType.STICKERS.code, nextStarted(home, StoreActivity::class.java).getIntExtra("store_activity_showcase", 0))
        tap(buttons.btnReject)
        waitFor { server.disliked(me, bia).takeIf { it } }
        tap(scrolled(waitForCard(cards, "Carla")).btnReverse)
        waitForCard(cards, "Bia")
        assertEquals(listOf(ana), likesFromMe())
    }

    @Test
    fun aCandidateWithoutApprovedPhotosCanStillBeLikedFromHerCard() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        server.awaitPhotoApproval(ana)
        val home = openHome().get()
        val cards = cards(home)

        tap(scrolled(waitForCard(cards, "Ana")).btnLike)
        waitFor { likesFromMe().takeIf { ana in it } }
    }

    @Test
    fun swipingLeftOnSomeoneWhoLikedYouAsksFirst() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        likeAs(ana, me)
        val cards = cards(openHome().get())

        waitForCard(cards, "Ana").includeCardButton.btnReject.performClick()
        val dialog = cards.childFragmentManager.shown<AlreadyLikeDialog>()
        assertFalse(server.disliked(me, ana))
        dialog.requireView().findViewById<View>(R.id.clDislike).performClick()
        waitFor { server.disliked(me, ana).takeIf { it } }
    }

    @Test
    fun blockingAProfilesLikesIsStoredAndThenLikingItIsRefused() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        val home = openHome().get()
        val cards = cards(home)
        waitForCard(cards, "Ana")

        cards.binding.btnMoreOptions.performClick()
        val sheet = home.supportFragmentManager.shown<ModalPretenderBottomSheet>()
        sheet.requireView().findViewById<TextView>(R.id.btnBlockLike).apply {
            assertEquals(app.getString(R.string.block_like), text.toString())
            performClick()
        }
        waitFor { server.likeBlocked(me, ana).takeIf { it } }
        home.supportFragmentManager.shown<ConfirmDialogFragment>()

        waitForCard(cards, "Ana").includeCardButton.btnLike.performClick()
        waitFor { texts(home.window.decorView).takeIf { "Você não pode realizar esta ação pois bloqueou este usuário." in it } }
        assertEquals(emptyList<Any>(), likesFromMe())
    }

    @Test
    fun superLikeNeedsAPackageThenIsSent() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        val controller = openHome()
        val home = controller.get()
        val cards = cards(home)
        waitForCard(cards, "Ana")
        waitFor { cards.viewModel.customerPackages.value }

        topCard(cards)!!.includeCardButton.btnSuperLike.performClick()
        val store = nextStarted(home, StoreActivity::class.java)
        assertEquals(ShowcaseType.SUPER_LIKE.code, store.getIntExtra("store_activity_showcase", 0))

        server.setPackagePaid(me, 2)
        controller.pause().resume()
        waitFor { cards.viewModel.customerPackages.value?.find { it.type.id == 2 } }
        topCard(cards)!!.includeCardButton.btnSuperLike.performClick()
        waitFor { likesFromMe(type = 2).takeIf { ana in it } }
        waitFor { cards.viewModel.customerPackages.value?.find { it.type.id == 2 && it.quantity == 4 } }
    }

    @Test
    fun stickerNeedsAPackageThenIsSentWithTheCard() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        candidate("Bia Lima", "+5511999990002")
        val controller = openHome()
        val home = controller.get()
        val cards = cards(home)
        waitFor { cards.viewModel.customerPackages.value }

        fun sendSticker() = waitForCard(cards, "Ana").includeCardButton.apply {
            btnSticker.performClick()
            includeStickersButtons.btnSticker01.performClick()
        }
        sendSticker()
        val store = nextStarted(home, StoreActivity::class.java)
        assertEquals(ShowcaseType.STICKERS.code, store.getIntExtra("store_activity_showcase", 0))

        server.setPackagePaid(me, 4)
        controller.pause().resume()
        waitFor { cards.viewModel.customerPackages.value?.find { it.type.id == 3 } }
        sendSticker()
        val sent = waitFor { server.stickers().firstOrNull() }
        assertEquals(mapOf("from" to me, "to" to ana, "content" to "\uD83E\uDD70"), sent)
        waitForCard(cards, "Bia")
        assertEquals(emptyList<Any>(), likesFromMe())
    }

    @Test
    fun reportFromACardSendsReasonAndCommentThenPassesTheCard() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        val home = openHome().get()
        val cards = cards(home)

        waitForCard(cards, "Ana").includeCardButton.btnReport.performClick()
        val options = home.supportFragmentManager.shown<ReportOptionsFragment>()
        val reasons = options.requireView().findViewById<ViewGroup>(R.id.rvOptions)
        waitFor { reasons.getChildAt(0) }.performClick()

        val form = home.supportFragmentManager.shown<ReportAdditionalInformationFragment>().requireView()
        val send = form.findViewById<View>(R.id.btnSend)
        val comment = form.findViewById<TextView>(R.id.edtAdditionalInfo)
        assertFalse(send.isEnabled)
        comment.text = "   "
        assertFalse(send.isEnabled)
        comment.text = "Usa fotos de outra pessoa"
        assertTrue(send.isEnabled)
        send.performClick()

        val report = waitFor { server.reports().firstOrNull() }
        assertEquals(listOf(me, ana, 1, "Usa fotos de outra pessoa"),
            listOf(report["reporter"], report["reported"], report["reason"], report["additionalInformation"]))
        val success = home.supportFragmentManager.shown<SuccessFragment>().requireView()
        assertEquals(app.getString(R.string.report_sent), success.findViewById<TextView>(R.id.txtSuccess).text.toString())
        success.findViewById<View>(R.id.btnOk).performClick()
        waitFor { server.disliked(me, ana).takeIf { it } }
    }

    @Test
    fun aReportTheServerRefusesShowsItsErrorAndIsNotShownAsSent() {
        loggedIn()
        candidate("Ana Souza", "+5511999990001")
        val home = openHome().get()

        waitForCard(cards(home), "Ana").includeCardButton.btnReport.performClick()
        val reasons = home.supportFragmentManager.shown<ReportOptionsFragment>().requireView().findViewById<ViewGroup>(R.id.rvOptions)
        waitFor { reasons.getChildAt(0) }.performClick()
        val form = home.supportFragmentManager.shown<ReportAdditionalInformationFragment>()
        form.requireView().findViewById<TextView>(R.id.edtAdditionalInfo).text = "Usa fotos de outra pessoa"
        server.setAvailable(false)
        form.requireView().findViewById<View>(R.id.btnSend).performClick()

        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Serviço indisponível" } }
        // A sent report's success screen opens 1.4 s after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<SuccessFragment>(), home.supportFragmentManager.fragments.filterIsInstance<SuccessFragment>())
        assertTrue(form.isResumed)
    }

    @Test
    fun mutualLikeShowsTheMatchWhichOpensTheChat() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        likeAs(ana, me)
        val home = openHome().get()
        val cards = cards(home)

        waitForCard(cards, "Ana").includeCardButton.btnLike.performClick()
        val match = cards.childFragmentManager.shown<MatchFragment>()
        assertTrue(server.isMatch(me, ana))
        match.requireView().findViewById<View>(R.id.btnSendMessage).performClick()

        val chat = nextStarted(home, ChatActivity::class.java)
        assertEquals(ana, chat.getParcelableExtra<Pretender>("pretender")?.id)
    }

    private fun openFullProfile(id: String): PretenderDetailActivity {
        val pretender = Gson().fromJson(server.customerJson(id), Pretender::class.java)
        val intent = Intent(app, PretenderDetailActivity::class.java).putExtra("pretender", pretender)
        return Robolectric.buildActivity(PretenderDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun fullProfileShowsThePersonAndLikesFromThere() {
        loggedIn()
        val ana = candidate("Ana Souza", "+5511999990001")
        val detail = openFullProfile(ana)

        val name = detail.findViewById<TextView>(R.id.txtPretender)
        waitFor { name.text.toString().takeIf { it.startsWith("Ana Souza, ") } }
        detail.findViewById<View>(R.id.btnLike).performClick()
        waitFor { likesFromMe().takeIf { ana in it } }
        waitFor { detail.isFinishing.takeIf { it } }
    }

    @Test
    fun fullProfileWithoutPremiumOpensTheSubscription() {
        loggedIn(premium = false)
        val ana = candidate("Ana Souza", "+5511999990001")
        val detail = openFullProfile(ana)

        assertEquals(SignatureActivity::class.java.name, nextStarted(detail).component?.className)
    }
}
