package org.aldenex.queroteconhecer.store

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.chat.texts
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.alert.IconAlertDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.store.home.StoreHomeActivity
import org.aldenex.queroteconhecer.settings.row
import org.aldenex.queroteconhecer.settings.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class StoreTest : AppTest() {

    @After
    fun unpaidPlayStore() = BillingClient.resetTestStore()

    /** Home opened on the profile tab, as the store leaves it, with the tab's view. */
    private fun profileTab(intent: Intent = Intent(app, HomeActivity::class.java).putExtra("page", HomeActivity.PAGE_PROFILE)): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        return home to home.supportFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().requireView()
    }

    /** The store's product rows once the Play store has answered their details. */
    private fun products(store: StoreActivity): RecyclerView {
        val list = waitFor { store.findViewById<RecyclerView>(R.id.showcaseItems).takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        // The customer and its packages, asked for when the screen opened, have come in by now.
        val loaded = System.currentTimeMillis() + 300
        waitFor { Unit.takeIf { System.currentTimeMillis() > loaded } }
        return list
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString().replace('\u00a0', ' ')

    @Test
    fun buyingSuperLikesRegistersThePurchaseAndTheProfileTabShowsThem() {
        val id = loggedIn()
        server.setSubscriptionPaid(id, 1, 2)
        val (home, tab) = profileTab()
        tab.findViewById<View>(R.id.cvSuperLike).performClick()
        val store = follow(home, StoreActivity::class.java)

        val list = products(store)
        assertEquals(2, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("5 super curtidas", first.text(R.id.tvItemName))
        assertEquals("R$ 9,90", first.text(R.id.tvItemPrice))
        assertEquals("R$ 24,90", row(list, 1).text(R.id.tvItemPrice))

        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK)
        first.findViewById<View>(R.id.cardView).performClick()

        val purchase = waitFor { server.purchases().lastOrNull() }
        assertEquals(listOf(id, "superlike_5", "google"), listOf(purchase["customerId"], purchase["productId"], purchase["provider"]))
        waitFor { store.shows("Compra realizada com sucesso!").takeIf { it } }
        // Home on the profile tab.
        val backHome = nextStarted(store, HomeActivity::class.java)
        assertEquals(HomeActivity.PAGE_PROFILE, backHome.getIntExtra("page", 0))

        // The server credits the package once the store confirms the payment.
        server.setPackagePaid(id, 2)
        val (_, refreshed) = profileTab(backHome)
        assertEquals("5 unidades", waitFor { refreshed.text(R.id.txtAmoutSuperLikes).takeIf { it.isNotEmpty() && it != "0 unidades" } })
    }

    @Test
    fun anUnpaidPurchaseRegistersNothingAndAnUnofferedOneOffersARetry() {
        loggedIn()
        // The Play store does not offer one of the server's products.
        BillingClient.withdrawTestProduct("stickers_30")
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent(app, StoreActivity::class.java)
            .putExtra("store_activity_showcase", 3)).setup().get()
        val list = products(store)
        assertEquals("10 figurinhas", row(list, 0).text(R.id.tvItemName))

        // The Play store answers unpaid: the purchase fails and the store stays open.
        row(list, 0).findViewById<View>(R.id.cardView).performClick()
        waitFor { store.shows("Não foi possível concluir a compra").takeIf { it } }
        assertTrue(server.purchases().isEmpty())

        // The product the Play store does not offer: a retry instead of a crash, even when paying would go through.
        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK)
        row(list, 1).findViewById<View>(R.id.cardView).performClick()
        val retry = shown<IconAlertDialogFragment>(store).requireView()
        assertTrue(texts(retry).containsAll(listOf("Os dados da compra estão incorretos", "Tentar novamente")))
        assertTrue(server.purchases().isEmpty())

        // Once the Play store offers it again, the retry reloads its details and the purchase goes through.
        BillingClient.resetTestStore()
        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK)
        val before = list.adapter
        retry.findViewById<View>(R.id.btnPositive).performClick()
        // The retry lists the showcase again once the products are loaded anew.
        waitFor { list.adapter.takeIf { it !== before } }
        waitFor { Unit }
        row(list, 1).findViewById<View>(R.id.cardView).performClick()
        assertEquals("stickers_30", waitFor { server.purchases().lastOrNull() }["productId"])
    }

    @Test
    fun whoLikedMeIsRefusedWhenAlreadyOwned() {
        val id = loggedIn()
        server.setPackagePaid(id, 1)
        BillingClient.setTestPurchaseResult(BillingClient.BillingResponseCode.OK)
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent(app, StoreActivity::class.java)
            .putExtra("store_activity_showcase", 1)).setup().get()
        val list = products(store)
        assertEquals("Quem curtiu você", row(list, 0).text(R.id.tvItemName))

        row(list, 0).findViewById<View>(R.id.cardView).performClick()
        waitFor { store.shows("Você já comprou este item").takeIf { it } }
        assertTrue(server.purchases().isEmpty())
    }

    @Test
    fun termsLinkOpensTheTerms() {
        loggedIn()
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent(app, StoreActivity::class.java)).setup().get()
        products(store)
        store.findViewById<View>(R.id.tvTerms).performClick()
        val terms = nextStarted(store)
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertTrue(terms.dataString!!.endsWith("/terms.html"))
    }

    @Test
    fun storeHomeListsShowcasesAndOpensTheTappedOne() {
        server.setSubscriptionPaid(loggedIn(), 1, 2)
        val (home, tab) = profileTab()
        tab.findViewById<View>(R.id.btnOpenStore).performClick()
        val storeHome = follow(home, StoreHomeActivity::class.java)

        val list = waitFor { storeHome.findViewById<RecyclerView>(R.id.showcaseItems).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Super curtidas", row(list, 0).text(R.id.tvItemName))
        assertEquals("R$ 9,90", row(list, 0).text(R.id.tvItemPrice))
        assertEquals("Stickers", row(list, 2).text(R.id.tvItemName))
        assertEquals("R$ 4,90", row(list, 2).text(R.id.tvItemPrice))

        row(list, 2).performClick()
        val store = follow(storeHome, StoreActivity::class.java)
        assertEquals("10 figurinhas", row(products(store), 0).text(R.id.tvItemName))
    }

    @Test
    fun homeRegistersOwnedPurchasesOnResume() {
        val id = loggedIn()
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, Purchase(
            """{"orderId":"GPA.1","productId":"stickers_10","purchaseToken":"owned-token-1","purchaseTime":1,"acknowledged":true}""", ""))

        profileTab()

        val purchase = waitFor { server.purchases().firstOrNull { it["token"] == "owned-token-1" } }
        assertEquals(listOf(id, "stickers_10"), listOf(purchase["customerId"], purchase["productId"]))
    }

}
