/*
 * Drives ApprovalActivity for a customer whose profile the test server holds as awaiting approval:
 * reload stays on the screen until the server approves, the warn box sets or clears a notice flag
 * on the server, and logout ends the session. Each test logs the customer in and marks it waiting
 * before building the screen, which gets the same extras BaseActivity would pass.
 */
package org.aldenex.queroteconhecer.approval

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10: waiting for the profile's approval. */
@RunWith(RobolectricTestRunner::class)
class ApprovalTest : AppTest() {

    /**
     * loggedInCustomer stores the session first; awaitApproval then puts that same id into the
     * waiting state on the server.
     */
    private fun waitingCustomer(): String = loggedInCustomer().also { server.awaitApproval(it) }

    /** As BaseActivity.showApproval opens it when the server answers 403 "awaiting approval". */
    private fun openApproval(): ApprovalActivity = Robolectric.buildActivity(
        ApprovalActivity::class.java,
        Intent(app, ApprovalActivity::class.java)
            .putExtra("reportText", "")
            .putExtra("blockStatus", false)
            .putExtra("waitingApproval", true)
    ).setup().get()

    @Test
    fun reloadRestartsAtSplashOnceApproved() {
        val id = waitingCustomer()
        val approval = openApproval()
        assertEquals(app.getString(R.string.profile_sended_to_approve), approval.view<TextView>(R.id.txtText).text.toString())

        approval.view<View>(R.id.imgReload).performClick()
        // While still waiting, reload settles on false and no screen is started.
        assertFalse(waitFor { approval.viewModel.reload.value })
        assertNull(shadowOf(approval).nextStartedActivity)

        // After approval the same click restarts the app at SplashActivity.
        server.approve(id)
        approval.view<View>(R.id.imgReload).performClick()
        assertEquals(SplashActivity::class.java.name, nextStarted(approval).component?.className)
    }

    @Test
    fun okAsksForTheApprovalNoticeOnlyWhileTheBoxIsChecked() {
        val id = waitingCustomer()
        val first = openApproval()
        // The box is read only once warnApprovalStatus has a value, so its state is what the
        // server's answer set, not the layout's default.
        val box = waitFor { first.view<CheckBox>(R.id.cbWarn).takeIf { first.viewModel.warnApprovalStatus.value != null } }
        assertFalse(box.isChecked)
        box.performClick()
        first.view<View>(R.id.btnOk).performClick()
        // OK leads to ConfirmationActivity whether or not the box is ticked; only the server's
        // flag differs.
        assertEquals(ConfirmationActivity::class.java.name, waitFor { shadowOf(first).nextStartedActivity?.component }.className)
        assertTrue(server.warnsApproval(id))

        // A second screen for the same customer opens with the box already checked, which shows
        // the server's flag decides its first state.
        val second = openApproval()
        val checked = waitFor { second.view<CheckBox>(R.id.cbWarn).takeIf { it.isChecked } }
        // Unticking and pressing OK must clear the server's flag again.
        checked.performClick()
        second.view<View>(R.id.btnOk).performClick()
        assertEquals(ConfirmationActivity::class.java.name, waitFor { shadowOf(second).nextStartedActivity?.component }.className)
        assertFalse(server.warnsApproval(id))
    }

    @Test
    fun logoutEndsTheSessionAtTheEntryScreen() {
        waitingCustomer()
        val approval = openApproval()
        confirmLogout(approval)

        // Logout lands on ConfirmationActivity, the screen a fresh install reaches, and both
        // stored token and user are gone.
        assertEquals(ConfirmationActivity::class.java.name, nextStarted(approval).component?.className)
        assertNull(PreferencesHelperImpl(app).getToken())
        assertNull(PreferencesHelperImpl(app).getUser())
    }
}
