/*
 * Tests the entry screen's language chooser and its proceed button. Picking a language from the
 * dialog opened by the flag saves it and restarts ConfirmationActivity. The restart intent is
 * built into a fresh screen whose texts must be in Spanish. Proceed opens SMS login when no token
 * is stored, and opens home and finishes the entry screen when one is.
 */
package org.aldenex.queroteconhecer.start

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.languagepop.ChooseLanguageFragment
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2: the entry screen, where the app language is chosen and the user goes on to log in. */
@RunWith(RobolectricTestRunner::class)
class EntryScreenTest : AppTest() {

    /**
     * The getter builds a new helper on each access, and each one reads what is stored at that
     * moment.
     */
    private val prefs get() = PreferencesHelperImpl(app)

    /**
     * A restart intent can be passed in, so the relaunched screen is built from the intent the old
     * one started.
     */
    private fun entry(intent: Intent = Intent(app, ConfirmationActivity::class.java)) =
        Robolectric.buildActivity(ConfirmationActivity::class.java, intent).setup().get()

    @Test
    fun chosenLanguageIsSavedAndTheScreenRestartsInIt() {
        val screen = entry()

        screen.findViewById<View>(R.id.ivFlag).performClick()
        // The chooser is a fragment whose view appears later, so the test waits for that view
        // rather than for the fragment itself.
        val dialog = waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<ChooseLanguageFragment>().firstOrNull()?.view
        }
        dialog.findViewById<TextView>(R.id.tvEsEs).performClick()

        val restart = nextStarted(screen)
        assertEquals(ConfirmationActivity::class.java.name, restart.component?.className)
        // The old screen finishes itself when it restarts.
        assertTrue(screen.isFinishing)
        val restarted = entry(restart)
        // The label is expected to read "ES" once the restarted screen has picked up the saved
        // language.
        waitFor { restarted.findViewById<TextView>(R.id.tvLanguage).text.toString().takeIf { it == "ES" } }
        assertEquals("es-ES", prefs.getCurrentLanguage())
        // Its texts come from values-es.
        assertEquals("Crear cuenta", restarted.findViewById<TextView>(R.id.btnCreateAccount).text.toString())
        assertEquals("Avanzar", restarted.findViewById<TextView>(R.id.btnProceed).text.toString())
        assertEquals(
            "Al continuar, acepta los Términos de Uso y la Política de Privacidad.",
            restarted.findViewById<TextView>(R.id.txtPrivacyPolice).text.toString()
        )
    }

    @Test
    fun proceedOpensSmsLoginWithoutTokenAndHomeWithOne() {
        // With no token stored, proceed leads to SMS login.
        entry().let { screen ->
            screen.findViewById<View>(R.id.btnProceed).performClick()
            assertEquals(SmsLoginActivity::class.java.name, nextStarted(screen).component?.className)
        }

        // A token for a newly added customer makes the second entry screen count as logged in.
        prefs.saveToken(server.tokenFor(server.addCustomer("+5511999990020", "Ana", "F", "1994-02-03", "São Paulo", "SP")))
        entry().let { screen ->
            screen.findViewById<View>(R.id.btnProceed).performClick()
            assertEquals(HomeActivity::class.java.name, nextStarted(screen).component?.className)
            // Opening home also finishes the entry screen.
            assertTrue(screen.isFinishing)
        }
    }
}
