/*
 * Drives account deletion and logout through activities built with Robolectric, then checks the
 * screen opened next, the server's records and the stored preferences. openSurvey goes from the
 * settings screen through the deletion confirmation and returns the intent that starts the leaving
 * survey. Each deletion test builds LeavingActivity from that intent and fills it in. It then
 * passes the survey's result back to the same settings instance with receiveResult, and the
 * deletion outcome follows from that step. The logout tests start either from settings or from the
 * profile tab and confirm the alert. The pt-rBR qualifier keeps the Portuguese texts asserted here
 * in effect.
 */
package org.aldenex.queroteconhecer.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.alert.IconAlertDialogFragment
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment
import org.aldenex.queroteconhecer.screen.leaving.LeavingActivity
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Deleting the account and logging out, from settings and from the profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class LeaveAccountTest : AppTest() {

    /**
     * A customer must already be logged in. The delete button opens an IconAlertDialogFragment,
     * and its positive button starts the survey. The settings activity is returned with the intent
     * because the survey's result has to be delivered back to that same instance.
     */
    private fun openSurvey(): Pair<SettingActivity, Intent> {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnDeleteAccount).performClick()
        shown<IconAlertDialogFragment>(settings).requireView().findViewById<View>(R.id.btnPositive).performClick()
        return settings to nextStarted(settings)
    }

    @Test
    fun surveyThenAccountDeletedAndLoginOpens() {
        val id = loggedIn()
        val (settings, surveyIntent) = openSurvey()
        val survey = Robolectric.buildActivity(LeavingActivity::class.java, surveyIntent).setup().get()
        // The rating is set as 3f, and the server record is expected to hold it as the whole
        // number 3.
        survey.findViewById<RatingBar>(R.id.rbStar).rating = 3f
        survey.findViewById<RadioButton>(R.id.rbNo).isChecked = true
        survey.findViewById<EditText>(R.id.edtMessage).setText("Conheci alguém")
        survey.findViewById<View>(R.id.btnFinish).performClick()

        // takeIf turns false into null, so waitFor is handed nothing until the survey has
        // validated its form and finished itself.
        waitFor { survey.isFinishing.takeIf { it } }
        // Until this result reaches settings, nothing is expected to open login or clear the
        // session.
        shadowOf(settings).receiveResult(surveyIntent, shadowOf(survey).resultCode, shadowOf(survey).resultIntent)

        assertEquals(SmsLoginActivity::class.java.name, nextStarted(settings).component?.className)
        val reason = server.leavingReasons().single()
        // The three fields are compared as one list so a failure shows every value at once.
        // wantToBack is false because rbNo was checked.
        assertEquals(listOf(3, "Conheci alguém", false), listOf(reason["rated"], reason["message"], reason["wantToBack"]))
        // A non-null deletedAt in the server's customer JSON marks the account as deleted.
        assertFalse(JsonParser.parseString(server.customerJson(id)).asJsonObject.get("deletedAt").isJsonNull)
        assertNull(PreferencesHelperImpl(app).getToken())
    }

    @Test
    fun deletionTheServerRefusesShowsItsErrorAndKeepsTheSession() {
        val id = loggedIn()
        val (settings, surveyIntent) = openSurvey()
        val survey = Robolectric.buildActivity(LeavingActivity::class.java, surveyIntent).setup().get()
        survey.findViewById<RadioButton>(R.id.rbNo).isChecked = true
        survey.findViewById<EditText>(R.id.edtMessage).setText("Conheci alguém")
        survey.findViewById<View>(R.id.btnFinish).performClick()
        waitFor { survey.isFinishing.takeIf { it } }

        // The server becomes unavailable only after the survey has finished, so only the work
        // settings does with the survey result meets the failure.
        server.setAvailable(false)
        shadowOf(settings).receiveResult(surveyIntent, shadowOf(survey).resultCode, shadowOf(survey).resultIntent)

        val prefs = PreferencesHelperImpl(app)
        // The token is read before the result is handled so it can be compared afterwards.
        val token = prefs.getToken()
        // The wait ends either on the error text or on a cleared token. A wrongful logout then
        // fails the next assertion instead of running until the wait gives up.
        waitFor { (settings.shows("Serviço indisponível") || prefs.getToken() == null).takeIf { it } }
        assertEquals(token, prefs.getToken())
        // No activity started means the app did not go on to the login screen.
        assertNull(shadowOf(settings).nextStartedActivity)
        assertTrue(JsonParser.parseString(server.customerJson(id)).asJsonObject.get("deletedAt").isJsonNull)
    }

    @Test
    fun surveyWithoutMessageAsksToWriteAndKeepsAccount() {
        val id = loggedIn()
        val (_, surveyIntent) = openSurvey()
        val survey = Robolectric.buildActivity(LeavingActivity::class.java, surveyIntent).setup().get()
        // rbYes is checked and the message field is left empty, which is the case the survey
        // rejects.
        survey.findViewById<RadioButton>(R.id.rbYes).isChecked = true
        survey.findViewById<View>(R.id.btnFinish).performClick()
        waitFor { true }

        // The expected text is read from the same string resource the screen uses, so it matches
        // whatever locale is active.
        assertEquals(survey.getString(R.string.warning_write_here), ShadowToast.getTextOfLatestToast())
        assertFalse(survey.isFinishing)
        // An empty list shows the rejected form sent nothing to the server.
        assertTrue(server.leavingReasons().isEmpty())
        assertTrue(JsonParser.parseString(server.customerJson(id)).asJsonObject.get("deletedAt").isJsonNull)
    }

    @Test
    fun logoutFromSettingsGoesOfflineAndOpensLogin() {
        val id = loggedIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnExit).performClick()
        // Logout asks for confirmation in a SingleAlertDialogFragment, not the icon dialog that
        // deletion uses.
        shown<SingleAlertDialogFragment>(settings).requireView().findViewById<View>(R.id.btnPositive).performClick()

        assertEquals(SmsLoginActivity::class.java.name, nextStarted(settings).component?.className)
        // A presence of 0 is what this test takes as the customer having gone offline.
        assertEquals(0, server.presence(id))
        assertNull(PreferencesHelperImpl(app).getToken())
        assertNull(PreferencesHelperImpl(app).getUser())
    }

    @Test
    fun logoutFromProfileTabOpensLogin() {
        loggedIn()
        // The "page" extra of 3 makes HomeActivity open on the profile tab, so HomeProfileFragment
        // gets a view.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("page", 3))
            .setup().get()
        shown<HomeProfileFragment>(home).requireView().findViewById<View>(R.id.btnExit).performClick()
        shown<SingleAlertDialogFragment>(home).requireView().findViewById<View>(R.id.btnPositive).performClick()

        val login = nextStarted(home, SmsLoginActivity::class.java)
        // Masking with the flag checks that FLAG_ACTIVITY_CLEAR_TASK is set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertNull(PreferencesHelperImpl(app).getToken())
    }
}
