/*
 * Runs the SMS login end to end in Robolectric: it types a number, receives the code Firebase's
 * phone auth recorded as sent and types it into the digit cells. It checks where the server's
 * answer sends the user. Before any code goes out, the number is checked, and the code itself is
 * checked, with a resend countdown. A language chosen on the entry screen must be stored on the
 * server. Every test needs Play services installed first. It reads screens through `shown`, which
 * keeps only visible texts, and through `dialogView`, which finds an open dialog's window.
 */
package org.aldenex.queroteconhecer.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.languagepop.ChooseLanguageFragment
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.success.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest : AppTest() {

    /**
     * Runs before each test, so Play services is present on the device whenever a login screen
     * starts.
     */
    @Before
    fun phoneWithPlayServices() = installPlayServices(app)

    @Test
    fun logsInWithTheSmsCodeThenSuccessThenHome() {
        val id = server.addCustomer("+5511987654321", "Maria", "F", "1995-04-10", "São Paulo", "SP")
        server.setSubscriptionPaid(id, 1, 2)

        val login = askForCode("11987654321")
        // `lastSentCode` yields null until a code has gone to that full number, so `waitFor` holds
        // until the SMS is sent.
        typeCode(login, waitFor { PhoneAuthProvider.lastSentCode("+5511987654321") })

        val success = nextStarted(login)
        assertEquals(SuccessActivity::class.java.name, success.component?.className)
        // The success screen carries its message as an extra.
        assertEquals("Código enviado com sucesso", success.getStringExtra(SuccessActivity.TEXT_EXTRA))
        val prefs = PreferencesHelperImpl(app)
        assertEquals(id, prefs.getUser()?.id)
        assertNotNull(prefs.getToken())
        // Only once the success screen returns OK does the login go on to home.
        shadowOf(login).receiveResult(success, Activity.RESULT_OK, null)
        assertEquals(HomeActivity::class.java.name, nextStarted(login).component?.className)
    }

    @Test
    fun theServersAnswerLeadsToRegisterSignatureOrApproval() {
        // 404: a number with no account goes through the success screen to registration.
        var login = askForCode("11911112222")
        typeCode(login, waitFor { PhoneAuthProvider.lastSentCode("+5511911112222") })
        val success = nextStarted(login)
        assertEquals(SuccessActivity::class.java.name, success.component?.className)
        shadowOf(login).receiveResult(success, Activity.RESULT_OK, null)
        val register = nextStarted(login)
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        // The typed digits reach registration formatted: "11911112222" becomes "+5511 91111-2222".
        assertEquals("+5511 91111-2222", register.getStringExtra("phone"))

        // 402: an approved account without a subscription goes to the plans.
        server.addCustomer("+5511933334444", "Ana", "F", "1990-01-01", "Campinas", "SP")
        // Ana's account has no subscription.
        login = askForCode("11933334444")
        typeCode(login, waitFor { PhoneAuthProvider.lastSentCode("+5511933334444") })
        assertEquals(SignatureActivity::class.java.name, nextStarted(login).component?.className)

        // 403: an account awaiting approval goes to the approval screen, its session kept.
        val waiting = server.addCustomer("+5511955556666", "Bia", "F", "1992-02-02", "Santos", "SP")
        // Bia's account is left awaiting approval.
        server.awaitApproval(waiting)
        login = askForCode("11955556666")
        typeCode(login, waitFor { PhoneAuthProvider.lastSentCode("+5511955556666") })
        assertEquals(ApprovalActivity::class.java.name, nextStarted(login).component?.className)
        // The session is kept: Bia's user stays stored in preferences.
        assertEquals(waiting, PreferencesHelperImpl(app).getUser()?.id)
    }

    @Test
    fun theNumberIsCheckedBeforeTheCodeIsSent() {
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val next = login.findViewById<View>(R.id.btNext)

        // Too short for a Brazilian number (a blank field too: the country code is always put first).
        login.findViewById<EditText>(R.id.etPhoneNumber).setText("119876543")
        // "119876543" has nine digits after the area code's start, too short, so an error shows
        // and nothing is sent to "+55119876543".
        next.performClick()
        waitFor { shown(login).takeIf { "Digite o número de telefone completo" in it } }
        assertNull(PhoneAuthProvider.lastSentCode("+55119876543"))

        // Ten digits: asks about the ninth digit; "advance" sends the code to the number as typed.
        login.findViewById<EditText>(R.id.etPhoneNumber).setText("1187654321")
        next.performClick()
        // Ten digits open a confirmation dialog; `dialogView` yields null until it exists.
        val alert = waitFor { dialogView(login) }
        assertEquals(
            "O número de telefone informado não tem nove dígitos. Deseja continuar mesmo assim?",
            alert.findViewById<TextView>(R.id.txtMessage).text.toString()
        )
        // Nothing is sent before the user confirms.
        assertNull(PhoneAuthProvider.lastSentCode("+551187654321"))
        alert.findViewById<View>(R.id.btnPositive).performClick()
        // After "advance" the number is sent as typed, "+551187654321", without a ninth digit
        // added.
        waitFor { PhoneAuthProvider.lastSentCode("+551187654321") }
    }

    @Test
    fun theCodeIsCheckedAndCanBeResentAfterTenMinutes() {
        server.addCustomer("+5511977778888", "Carla", "F", "1991-03-03", "São Paulo", "SP")
        val login = askForCode("11977778888")
        val code = waitFor { PhoneAuthProvider.lastSentCode("+5511977778888") }
        val resend = waitFor { login.findViewById<Button>(R.id.btNotReceive) }
        // Right after sending, the resend button counts down and is disabled.
        waitFor { resend.text.toString().takeIf { it == "Reenviar código em 09:59" } }
        assertFalse(resend.isEnabled)

        // Empty code.
        waitFor { login.findViewById<View>(R.id.btNext) }.performClick()
        // Pressing Next with no code shows this message.
        waitFor { shown(login).takeIf { "Digite o código recebido por SMS" in it } }

        // Wrong code: no login.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        // Each digit is raised by one, wrapping at ten: "123459" becomes "234560", so it never
        // matches the real code.
        typeCode(login, wrong)
        waitFor { shown(login).takeIf { "Código inválido" in it } }
        // No token is stored after a wrong code.
        assertNull(PreferencesHelperImpl(app).getToken())

        // After ten minutes the code can be asked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // Idling the main looper ten minutes ends the countdown, so the button offers a resend and
        // is enabled again.
        assertEquals("Não recebi o código", resend.text.toString())
        assertTrue(resend.isEnabled)
        resend.performClick()
        // A resend starts the countdown again.
        waitFor { resend.text.toString().takeIf { it == "Reenviar código em 09:59" } }
    }

    @Test
    fun theLanguageChosenOnTheEntryScreenIsSentWithTheLogin() {
        val id = server.addCustomer("+5511922223333", "Rosa", "F", "1993-05-05", "São Paulo", "SP")
        val entry = Robolectric.buildActivity(ConfirmationActivity::class.java).setup().get()
        entry.findViewById<View>(R.id.ivFlag).performClick()
        waitFor { entry.supportFragmentManager.fragments.filterIsInstance<ChooseLanguageFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.tvEsEs).performClick()
        // Choosing Spanish restarts the entry screen; the test builds the restarted activity from
        // the intent it started.
        val restarted = Robolectric.buildActivity(ConfirmationActivity::class.java, nextStarted(entry)).setup().get()
        waitFor { PreferencesHelperImpl(app).getCurrentLanguage()?.takeIf { it == "es-ES" } }

        restarted.findViewById<View>(R.id.btnProceed).performClick()
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java, nextStarted(restarted)).setup().get()
        login.findViewById<EditText>(R.id.etPhoneNumber).setText("11922223333")
        login.findViewById<View>(R.id.btNext).performClick()
        typeCode(login, waitFor { PhoneAuthProvider.lastSentCode("+5511922223333") })
        nextStarted(login)

        // The server's copy of the customer must hold the chosen language under
        // settings.language.current.
        val language = JsonParser.parseString(server.customerJson(id)).asJsonObject
            .getAsJsonObject("settings").getAsJsonObject("language")
        assertEquals("es-ES", language["current"].asString)
    }

    /** Opens the login as the entry screen does, types the Brazilian number and asks for the code. */
    private fun askForCode(number: String): SmsLoginActivity {
        val login = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        // Only the national number is typed; the screen puts the country code in front.
        login.findViewById<EditText>(R.id.etPhoneNumber).setText(number)
        login.findViewById<View>(R.id.btNext).performClick()
        return login
    }

    /** Types [code] into the first digit cell (as a pasted or auto-filled code) and submits it. */
    private fun typeCode(login: Activity, code: String) {
        // Waits for all six digit cells.
        val digits = waitFor { login.findViewById<RecyclerView>(R.id.rvCode)?.takeIf { it.childCount == 6 } }
        digits.getChildAt(0).findViewById<EditText>(R.id.etDigit).setText(code)
        // Lets the main looper run for 500 ms, so the typed code is handled before Next is
        // pressed.
        idle()
        login.findViewById<View>(R.id.btNext).performClick()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Yields null until a DialogFragment with a shown dialog exists, so it can be waited for.
     */
    private fun dialogView(activity: AppCompatActivity): View? =
        activity.supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .firstOrNull()?.dialog?.window?.decorView

    /** The texts the screen shows, message bars included. */
    private fun shown(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Hidden views and their subtrees add nothing; Button and EditText count as TextViews, and
     * groups are walked depth-first in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
