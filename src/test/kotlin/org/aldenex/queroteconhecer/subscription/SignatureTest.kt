package org.aldenex.queroteconhecer.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPIXBottomSheetFragment
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPaymentMethodBottomSheetFragment
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.settings.loggedIn
import org.aldenex.queroteconhecer.settings.row
import org.aldenex.queroteconhecer.settings.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class SignatureTest : AppTest() {

    @After
    fun nothingPaid() {
        PaymentSheet.result = PaymentSheetResult.Canceled
    }

    private fun openSignature(): SignatureActivity {
        val signature = Robolectric.buildActivity(SignatureActivity::class.java, Intent(app, SignatureActivity::class.java))
            .setup().get()
        waitFor { signature.findViewById<RecyclerView>(R.id.rvSignature).adapter?.itemCount?.takeIf { it > 0 } }
        return signature
    }

    private fun choose(signature: SignatureActivity, method: Int) {
        signature.findViewById<View>(R.id.btnSubscribe).performClick()
        shown<ModalPaymentMethodBottomSheetFragment>(signature).requireView().findViewById<View>(method).performClick()
    }

    private fun isPremium(id: String) =
        JsonParser.parseString(server.customerJson(id)).asJsonObject.get("isPremium").asBoolean

    @Test
    fun cardPaymentLeftUnpaidKeepsThePaywall() {
        val id = loggedIn()
        val signature = openSignature()

        choose(signature, R.id.btn_credit_card)
        val intent = waitFor { server.payments().lastOrNull() }
        waitFor { signature.findViewById<View>(R.id.vwLoad).takeIf { it.visibility == View.GONE } }

        assertEquals(listOf("stripe", 1, false), listOf(intent["provider"], intent["planId"], intent["paid"]))

        assertNull(shadowOf(signature).nextStartedActivity)
        assertTrue(!signature.isFinishing)
        assertEquals(false, isPremium(id))
    }

    @Test
    fun cardPaymentCompletedAndPaidGoesHome() {
        val id = loggedIn()
        val signature = openSignature()
        PaymentSheet.result = PaymentSheetResult.Completed
        server.setSubscriptionPaid(id, 1, 2)

        choose(signature, R.id.btn_credit_card)

        assertEquals(HomeActivity::class.java.name, nextStarted(signature).component?.className)
        assertEquals(true, isPremium(id))
    }

    @Test
    fun pixShowsCodeAndCountdownThenPaidGoesHome() {
        val id = loggedIn()
        val signature = openSignature()

        choose(signature, R.id.btn_pix)
        val sheet = shown<ModalPIXBottomSheetFragment>(signature).requireView()
        assertTrue(sheet.findViewById<TextView>(R.id.txtPIXContent).text.startsWith("000201"))
        waitFor { sheet.findViewById<TextView>(R.id.txt_pix_expiration_time).text.takeIf { it.startsWith("14:") } }
        assertNull(shadowOf(signature).nextStartedActivity)

        server.setSubscriptionPaid(id, 1, 3)
        assertEquals(HomeActivity::class.java.name, nextStarted(signature, 30_000).component?.className)
    }

    @Test
    fun activeCardSubscriptionChangesPlan() {
        val id = loggedIn()
        server.setSubscriptionPaid(id, 1, 2)
        val signature = openSignature()
        waitFor { signature.findViewById<View>(R.id.currentPlan).takeIf { it.visibility == View.VISIBLE } }

        row(signature.findViewById(R.id.rvSignature), 1).performClick()
        signature.findViewById<View>(R.id.btnSubscribe).performClick()
        shown<ConfirmDialogFragment>(signature).requireView().findViewById<View>(R.id.btnConfirm).performClick()

        assertEquals(HomeActivity::class.java.name, nextStarted(signature).component?.className)
        val current = JsonParser.parseString(server.customerJson(id)).asJsonObject
        assertEquals(true, current.get("isPremium").asBoolean)
        assertEquals(2, server.currentPlanId(id))
    }

    @Test
    fun logoutFromThePaywallOpensLogin() {
        loggedIn()
        val signature = openSignature()

        shadowOf(signature).clickMenuItem(R.id.menu_exit)

        assertEquals(SmsLoginActivity::class.java.name, nextStarted(signature).component?.className)
        assertNull(PreferencesHelperImpl(app).getToken())
    }
}
