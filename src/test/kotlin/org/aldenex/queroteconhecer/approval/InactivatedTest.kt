package org.aldenex.queroteconhecer.approval

import android.widget.TextView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** J12: an account inactivated for sharing personal data waits out its unlock date. */
@RunWith(RobolectricTestRunner::class)
class InactivatedTest : AppTest() {

    /** The server's 403 for the inactivated account sends Home to this screen, as the app runs it. */
    private fun inactivatedFromHome(until: LocalDateTime): InactivatedActivity {
        val id = loggedInCustomer()
        server.inactivate(id, until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val intent = opened(InactivatedActivity::class.java)
        home.destroy()   // the intent clears the task
        return Robolectric.buildActivity(InactivatedActivity::class.java, intent).setup().get()
    }

    @Test
    fun countsDownToTheUnlockDate() {
        // The server gives the unlock date in São Paulo's time.
        val screen = inactivatedFromHome(LocalDateTime.now(ZoneId.of("America/Sao_Paulo")).plusHours(2))
        assertEquals("Conta inativada por compartilhamento de dados pessoais", screen.view<TextView>(R.id.txtText).text.toString())

        val timer = waitFor { screen.view<TextView>(R.id.txtEditTimer).text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(timer, timer.matches(Regex(app.getString(R.string.inactivated_timer_message, "01:5\\d:\\d\\d"))))
    }

    @Test
    fun logoutEndsTheSessionAtLogin() {
        val screen = inactivatedFromHome(LocalDateTime.now(ZoneId.of("America/Sao_Paulo")).plusDays(7))
        confirmLogout(screen)

        opened(SmsLoginActivity::class.java)
        assertNull(PreferencesHelperImpl(app).getToken())
    }
}
