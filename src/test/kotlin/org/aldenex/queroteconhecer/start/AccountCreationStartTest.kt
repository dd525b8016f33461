/*
 * Covers what follows "Create account" on the entry screen. invitationScreen goes from
 * ConfirmationActivity to InvitationConfirmationActivity and checks that step on the way. From
 * there, one test goes on to registration and checks that the stored user is removed. The other
 * goes to NoCodeActivity and back to the entry screen. Both final navigations must start a new
 * task that clears the old one.
 */
package org.aldenex.queroteconhecer.start

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.confirmation.invitation.InvitationConfirmationActivity
import org.aldenex.queroteconhecer.screen.confirmation.nocode.NoCodeActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J7: from the entry screen's "Create account" to registration, or to how to get an invitation code. */
@RunWith(RobolectricTestRunner::class)
class AccountCreationStartTest : AppTest() {

    /**
     * Both flags are combined so a single masked comparison requires both of them to be set.
     */
    private val newTaskFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    private fun invitationScreen(): InvitationConfirmationActivity {
        val entry = Robolectric.buildActivity(ConfirmationActivity::class.java).setup().get()
        entry.findViewById<View>(R.id.btnCreateAccount).performClick()
        val intent = nextStarted(entry)
        assertEquals(InvitationConfirmationActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(InvitationConfirmationActivity::class.java, intent).setup().get()
    }

    @Test
    fun createAccountForgetsStoredUserAndOpensRegistration() {
        val prefs = PreferencesHelperImpl(app)
        val id = server.addCustomer("+5511999990030", "Joana", "F", "1990-07-08", "São Paulo", "SP")
        // A user is stored first so the test can show that going on to registration removes it.
        prefs.saveUser(Gson().fromJson(server.customerJson(id), User::class.java))
        val screen = invitationScreen()

        screen.findViewById<View>(R.id.btnCreateAccount).performClick()

        val intent = nextStarted(screen)
        assertEquals(RegisterActivity::class.java.name, intent.component?.className)
        // ANDing with the mask keeps only these two bits. The assertion holds only when both are
        // set, and ignores any other flags.
        assertEquals(newTaskFlags, intent.flags and newTaskFlags)
        assertNull(prefs.getUser())
    }

    @Test
    fun howToGetACodeExplainsAndLeadsBackToTheEntryScreen() {
        val screen = invitationScreen()
        screen.findViewById<View>(R.id.btnHowToCreateAccount).performClick()
        val intent = nextStarted(screen)
        assertEquals(NoCodeActivity::class.java.name, intent.component?.className)
        val noCode = Robolectric.buildActivity(NoCodeActivity::class.java, intent).setup().get()

        noCode.findViewById<View>(R.id.btnToHome).performClick()

        val back = nextStarted(noCode)
        assertEquals(ConfirmationActivity::class.java.name, back.component?.className)
        // Returning to the entry screen also clears the task, so the invitation and no-code
        // screens do not stay behind it.
        assertEquals(newTaskFlags, back.flags and newTaskFlags)
    }
}
