package org.aldenex.queroteconhecer.subscription

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.text
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.setting.payment.PaymentHistoryActivity
import org.aldenex.queroteconhecer.screen.setting.subscription.cancel.CancelSubscriptionActivity
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsActivity
import org.aldenex.queroteconhecer.screen.setting.subscription.details.ModalCreditCardBottomSheet
import org.aldenex.queroteconhecer.screen.setting.subscription.manage.ManageSubscriptionActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.settings.loggedIn
import org.aldenex.queroteconhecer.settings.row
import org.aldenex.queroteconhecer.settings.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subscription screens opened from settings: manage, card methods, cancel, payment history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class ManageSubscriptionTest : AppTest() {

    @After
    fun nothingPaid() {
        PaymentSheet.result = PaymentSheetResult.Canceled
    }

    /** A customer paying the quarterly plan by card, with two cards saved (the first is the default). */
    private fun cardSubscriber(): String {
        val id = loggedIn()
        server.addPaymentMethod(id, "visa", "4242", 12, 2030)
        server.addPaymentMethod(id, "mastercard", "5555", 6, 2031)
        server.setSubscriptionPaid(id, 1, 2)
        return id
    }

    private fun <A : Activity> fromSettings(card: Int, type: Class<A>): A {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(card).performClick()
        return follow(settings, type)
    }

    private fun openManage(): ManageSubscriptionActivity {
        val manage = fromSettings(R.id.cvManageSubscription, ManageSubscriptionActivity::class.java)
        waitFor { manage.text(R.id.txtPlanName).takeIf { it.isNotEmpty() } }
        return manage
    }

    private fun openBilling(): BillingDetailsActivity {
        val manage = openManage()
        manage.findViewById<View>(R.id.cvBillingDetails).performClick()
        val billing = follow(manage, BillingDetailsActivity::class.java)
        waitFor { billing.findViewById<View>(R.id.paymentMethods).takeIf { it.isShown } }
        return billing
    }

    private fun defaultCard(billing: BillingDetailsActivity) =
        billing.findViewById<View>(R.id.cardDefault).findViewById<TextView>(R.id.txtCreditCardNumbers).text.toString()

    private fun cards(billing: BillingDetailsActivity): RecyclerView = billing.findViewById(R.id.rvPaymentMethods)

    private fun cardAt(billing: BillingDetailsActivity, position: Int) =
        row(cards(billing), position).findViewById<TextView>(R.id.txtCreditCardNumbers).text.toString()

    @Test
    fun currentSubscriptionShownWithItsLinks() {
        cardSubscriber()
        val manage = openManage()

        assertEquals("Trimestral", manage.text(R.id.txtPlanName))
        for ((link, screen) in listOf(
            R.id.cvBillingDetails to BillingDetailsActivity::class.java,
            R.id.cvCancelSubscription to CancelSubscriptionActivity::class.java,
            R.id.tvChangeSubscription to SignatureActivity::class.java
        )) {
            val view = manage.findViewById<View>(link)
            assertTrue(view.isShown)
            view.performClick()
            follow(manage, screen)
        }
    }

    @Test
    fun cardsListedAndOneAddedThroughThePaymentSheet() {
        val id = cardSubscriber()
        val billing = openBilling()
        assertEquals("•••• •••• •••• 4242", defaultCard(billing))
        assertEquals(1, cards(billing).adapter?.itemCount)
        assertEquals("•••• •••• •••• 5555", cardAt(billing, 0))

        // What the card sheet saves on Stripe when the customer completes it.
        PaymentSheet.result = PaymentSheetResult.Completed
        server.addPaymentMethod(id, "visa", "1881", 1, 2032)
        billing.findViewById<View>(R.id.btnAddPaymentMethod).performClick()

        waitFor { cards(billing).adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals("•••• •••• •••• 1881", cardAt(billing, 1))
    }

    @Test
    fun cardMadeDefaultAndAnotherDeleted() {
        val id = cardSubscriber()
        server.addPaymentMethod(id, "visa", "1881", 1, 2032)
        val billing = openBilling()

        row(cards(billing), 0).findViewById<View>(R.id.btnEdit).performClick()
        shown<ModalCreditCardBottomSheet>(billing).requireView().findViewById<View>(R.id.btn_swap_to_default).performClick()
        waitFor { defaultCard(billing).takeIf { it.endsWith("5555") } }
        assertEquals("5555", server.paymentMethods(id).single { it["default"] == true }["last4"])

        assertEquals("•••• •••• •••• 1881", cardAt(billing, 1))
        row(cards(billing), 1).findViewById<View>(R.id.btnEdit).performClick()
        shown<ModalCreditCardBottomSheet>(billing).requireView().findViewById<View>(R.id.btn_delete_card).performClick()
        val confirm = shown<ConfirmDialogFragment>(billing).requireView()
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.cbConfirmation).visibility)
        confirm.findViewById<View>(R.id.btnConfirm).performClick()

        waitFor { cards(billing).adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("•••• •••• •••• 4242", cardAt(billing, 0))
        assertEquals(listOf("5555", "4242"), server.paymentMethods(id).map { it["last4"] as String }.sortedDescending())
    }

    @Test
    fun cancelAfterConfirmLeavesTheButtonDisabled() {
        val id = cardSubscriber()
        val manage = openManage()
        manage.findViewById<View>(R.id.cvCancelSubscription).performClick()
        val cancel = follow(manage, CancelSubscriptionActivity::class.java)
        waitFor { cancel.text(R.id.txtPlanName).takeIf { it.isNotEmpty() } }
        val button = cancel.findViewById<View>(R.id.btnCancelSubscription)
        assertTrue(button.isEnabled)

        button.performClick()
        shown<ConfirmDialogFragment>(cancel).requireView().findViewById<View>(R.id.btnConfirm).performClick()

        waitFor { server.subscriptionEndsAt(id) }
        waitFor { cancel.findViewById<View>(R.id.cvSignatureCanceled).takeIf { it.isShown && !button.isEnabled } }
        assertTrue(cancel.text(R.id.tvSignatureCanceled).startsWith("Sua assinatura termina em "))
    }

    @Test
    fun historyShowsTheCurrentSubscriptionAndTwoPayments() {
        val id = loggedIn()
        server.addPaymentMethod(id, "visa", "4242", 12, 2030)
        server.setSubscriptionPaid(id, 1, 3)
        server.setSubscriptionPaid(id, 2, 2)
        val history = fromSettings(R.id.cvPaymentHistory, PaymentHistoryActivity::class.java)
        val payments = history.findViewById<RecyclerView>(R.id.rvBillingHistory)
        waitFor { payments.adapter?.itemCount?.takeIf { it == 2 } }

        assertEquals("Anual", history.findViewById<View>(R.id.paymentInfoLayout).findViewById<TextView>(R.id.txtPlanName).text.toString())
        assertEquals("Pix", row(payments, 0).findViewById<TextView>(R.id.txtPaymentForm).text.toString())
        assertEquals("•••• •••• •••• 4242", row(payments, 1).findViewById<TextView>(R.id.txtPaymentForm).text.toString())
        assertEquals(history.getString(R.string.invoice_paid), row(payments, 1).findViewById<TextView>(R.id.chipStatus).text.toString())
    }
}
