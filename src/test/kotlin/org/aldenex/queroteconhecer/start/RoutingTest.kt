/*
 * Tests where the app sends a user based on billing and on the account status the server reports.
 * logIn stores the token and user the way a login does. splashOpens builds the splash screen and
 * returns the intent of the first screen it starts. Play purchases are added to BillingClient's
 * test store and cleared after each test. The forbidden-status case opens a profile screen three
 * times, once per state the server puts the viewer in, and checks which screen and extras it
 * routes to.
 */
package org.aldenex.queroteconhecer.start

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.refusal.RefusalActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J1: the start's billing check and the status routing of BaseActivity/BaseViewModel, each branch
 * driven by a screen whose call the server stand-in answers with that status.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingTest : AppTest() {

    /**
     * A new helper on each access reads the stored values at that moment.
     */
    private val prefs get() = PreferencesHelperImpl(app)

    @After
    fun emptyPlayStore() = BillingClient.resetTestStore()

    /** A customer logged in as the app leaves one after login: token and the user it was sent. */
    private fun logIn(id: String) {
        prefs.saveToken(server.tokenFor(id))
        prefs.saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
    }

    /**
     * Every customer gets the same details apart from the phone number.
     */
    private fun customer(phone: String) = server.addCustomer(phone, "Maria", "F", "1995-04-10", "São Paulo", "SP")

    private fun splashOpens(): Intent =
        nextStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    @Test
    fun approvedUserWithoutSubscriptionIsSentFromSplashToSignature() {
        logIn(customer("+5511999990001"))

        assertEquals(SignatureActivity::class.java.name, splashOpens().component?.className)
    }

    @Test
    fun playSubscriptionFoundOnResumeIsReportedAndStillVerifiedByServer() {
        val id = customer("+5511999990002")
        prefs.saveToken(server.tokenFor(id))
        // The purchase carries one product ID and the token "play-token-1", with an empty second
        // argument.
        BillingClient.addTestPurchase(
            BillingClient.ProductType.SUBS,
            Purchase("""{"productIds":["sku_quero_te_conhecer_anual"],"purchaseTime":1,"purchaseToken":"play-token-1"}""", "")
        )

        // The server has not confirmed the Play payment, so verification answers 402.
        assertEquals(SignatureActivity::class.java.name, splashOpens().component?.className)
        // single() also checks that the purchase was reported exactly once.
        val payment = server.playPayments().single()
        assertEquals(id, payment["customerId"])
        assertEquals("play-token-1", payment["token"])
    }

    @Test
    fun playSubscriptionWithoutLoginOpensTheEntryScreenOnce() {
        BillingClient.addTestPurchase(
            BillingClient.ProductType.SUBS,
            Purchase("""{"productIds":["sku_quero_te_conhecer_anual"],"purchaseTime":1,"purchaseToken":"play-token-2"}""", "")
        )

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(ConfirmationActivity::class.java.name, nextStarted(splash).component?.className)
        // Four seconds of main-looper time pass, and the splash screen must start nothing more.
        // The entry screen then opens only once, and no purchase is sent without a login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(server.playPayments().isEmpty())
    }

    @Test
    fun tokenTheServerRejectsLogsOutToSmsLogin() {
        val id = customer("+5511999990003")
        logIn(id)
        // The token is replaced after logIn has stored a user, so a rejection must clear both the
        // token and the user.
        prefs.saveToken("expired-token")

        assertEquals(SmsLoginActivity::class.java.name, splashOpens().component?.className)
        assertNull(prefs.getToken())
        assertNull(prefs.getUser())
    }

    @Test
    fun forbiddenFlagsRouteToRefusalApprovalOrInactivated() {
        val other = customer("+5511999990010")
        // The other customer's JSON becomes the Pretender passed to the detail screen, like a
        // profile opened from a list.
        val pretender = Gson().fromJson(server.customerJson(other), Pretender::class.java)

        /** Opens the other customer's profile as the lists do, as [id] put in a state by [setUp]. */
        fun routed(id: String, setUp: () -> Unit): Intent {
            logIn(id)
            setUp()
            val intent = Intent(app, PretenderDetailActivity::class.java).putExtra("pretender", pretender)
            return nextStarted(Robolectric.buildActivity(PretenderDetailActivity::class.java, intent).setup().get())
        }

        val refused = customer("+5511999990011")
        // The customer is first set to await approval and then refused. The refusal comment must
        // reach RefusalActivity as "reportComments".
        routed(refused) { server.awaitApproval(refused); server.refuse(refused, "Foto sem rosto") }.let {
            assertEquals(RefusalActivity::class.java.name, it.component?.className)
            assertEquals("Foto sem rosto", it.getStringExtra("reportComments"))
        }

        val blocked = customer("+5511999990012")
        // A block with a null argument must still route to approval, with "blockStatus" set to
        // true.
        routed(blocked) { server.block(blocked, null) }.let {
            assertEquals(ApprovalActivity::class.java.name, it.component?.className)
            assertTrue(it.getBooleanExtra("blockStatus", false))
        }

        val inactivated = customer("+5511999990013")
        // The inactivation date is passed on unchanged as the "date" extra.
        routed(inactivated) { server.inactivate(inactivated, "2099-01-01 00:00:00") }.let {
            assertEquals(InactivatedActivity::class.java.name, it.component?.className)
            assertEquals("2099-01-01 00:00:00", it.getStringExtra("date"))
        }
    }
}
