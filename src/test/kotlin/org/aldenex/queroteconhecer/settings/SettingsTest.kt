/*
 * Exercises SettingActivity's save flows and reads back what the server stored under the
 * customer's "settings" object. openSettings builds the screen and waits until the state spinner
 * has entries before a test touches any field. settingsOf parses the customer JSON again on each
 * call, so it reflects the server at that moment. The tests cover field edits, phone formatting,
 * the fallback to the login country, reactivating a paused account, and a language change that
 * restarts the app. They also cover notification choices that other screens return through
 * activity results.
 */
package org.aldenex.queroteconhecer.settings

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.pretender.HomePretenderFragment
import org.aldenex.queroteconhecer.screen.notification.email.NotificationEmailActivity
import org.aldenex.queroteconhecer.screen.notification.push.NotificationPushActivity
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    fun openSettings(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java))
            .setup().get()
        // The adapter may still be null or empty while the screen loads, so the wait needs both a
        // non-null adapter and count > 0.
        waitFor { activity.findViewById<Spinner>(R.id.selectState).adapter?.takeIf { it.count > 0 } }
        return activity
    }

    /**
     * Each call parses a fresh copy, so a value read before a save does not show later server
     * changes.
     */
    private fun settingsOf(id: String) =
        JsonParser.parseString(server.customerJson(id)).asJsonObject.getAsJsonObject("settings")

    /** The device speaks the stored language, so a save only closes the screen. */
    @Test
    @Config(qualifiers = "pt-rBR")
    fun editedSettingsAreSavedAndScreenCloses() {
        val id = loggedIn()
        val activity = openSettings()

        // The formatted "(11) 97777-6666" is expected to reach the server as bare digits: the
        // parentheses, space and dash are dropped, giving "11977776666".
        activity.findViewById<TextView>(R.id.edtPhone).text = "(11) 97777-6666"
        // Position 1 of this spinner is expected to store chattingWithSomeone as true.
        activity.findViewById<Spinner>(R.id.selectTalkingNow).setSelection(1)
        activity.findViewById<SwitchMaterial>(R.id.sPauseAccount).isChecked = true
        activity.findViewById<TextView>(R.id.btnSave).performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        val settings = settingsOf(id)
        assertEquals("11977776666", settings.get("mobileNumber").asString)
        assertEquals(true, settings.get("chattingWithSomeone").asBoolean)
        assertEquals(true, settings.get("accountIsDisabled").asBoolean)
        // "SP" comes from the customer that loggedIn created, and the untouched location has to
        // survive the save.
        assertEquals("SP", settings.getAsJsonObject("location").get("UF").asString)
    }

    /** The number shows in the Brazilian field beside its DDI, and an untouched save keeps it whole. */
    @Test
    @Config(qualifiers = "pt-rBR")
    fun untouchedPhoneIsKeptOnSave() {
        val id = loggedIn(phone = "+5511978001111")
        val activity = openSettings()
        // "+5511978001111" is shown without its "+55" country code, as "(11) 97800-1111". Saving
        // it unchanged stores "11978001111", the number without the country code.
        assertEquals("(11) 97800-1111", activity.findViewById<TextView>(R.id.edtPhone).text.toString())

        activity.findViewById<TextView>(R.id.btnSave).performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("11978001111", settingsOf(id).get("mobileNumber").asString)
    }

    /** Without a country in the settings, the country chosen at login is the one saved. */
    @Test
    @Config(qualifiers = "pt-rBR")
    fun loginCountryIsSavedWhenSettingsHaveNoCountry() {
        val id = loggedIn()
        // The country is removed from the server's settings and a Portugal country is stored as
        // the login choice, so any "PT" that gets saved can only come from the preferences.
        server.clearSettingsCountry(id)
        PreferencesHelperImpl(app).saveCountry(CountryFetched("2", "PT", "Portugal", "+351", "img_flag_pt"))
        val activity = openSettings()

        activity.findViewById<TextView>(R.id.btnSave).performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("PT", settingsOf(id).get("country").asString)
    }

    /** Reactivated from the paused banner: the restarted app shows the cards, not the banner. */
    @Test
    fun pausedAccountReactivatedFromTheBannerSeesItsCards() {
        val me = loggedIn()
        server.setSubscriptionPaid(me, 1, 2)
        // A second customer gives the reactivated account cards to see.
        server.addCustomer("+5511977776666", "João", "M", "1990-05-06", "São Paulo", "SP")
        // The account is paused on the server before home opens, so home shows the paused banner
        // instead of the cards.
        server.pause(me, true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val cards = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomePretenderFragment>().firstOrNull { it.view != null } }
        // The banner must be on screen before its button is pressed. The button leads to settings,
        // which is taken from the intent home started.
        waitFor { cards.binding.includeAccountPaused.takeIf { it.root.isShown } }.btnActivateAccount.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, nextStarted(home, SettingActivity::class.java)).setup().get()
        waitFor { settings.findViewById<Spinner>(R.id.selectState).adapter?.takeIf { it.count > 0 } }

        settings.findViewById<SwitchMaterial>(R.id.sPauseAccount).isChecked = false
        settings.findViewById<TextView>(R.id.btnSave).performClick()
        // After unpausing, saving restarts through the splash screen, which then opens home again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, nextStarted(settings)).setup().get()
        val restarted = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(splash, HomeActivity::class.java)).setup().get()

        val shown = waitFor { restarted.supportFragmentManager.fragments.filterIsInstance<HomePretenderFragment>().firstOrNull { it.view != null } }
        // The card stack has to be shown and hold at least one item. A missing adapter counts as
        // zero.
        waitFor { shown.binding.cardStackView.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(false, shown.binding.includeAccountPaused.root.isShown)
        assertEquals(false, settingsOf(me).get("accountIsDisabled").asBoolean)
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    fun newLanguageIsStoredAndAppRestarts() {
        val id = loggedIn()
        val activity = openSettings()

        // Position 2 of the language spinner is expected to map to "es-ES".
        activity.findViewById<Spinner>(R.id.selectLanguage).setSelection(2)
        activity.findViewById<TextView>(R.id.btnSave).performClick()

        // The restart intent is read right after the click without waiting, so the save is
        // expected to start SplashActivity before this line runs.
        val restart = nextStarted(activity)
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("es-ES", PreferencesHelperImpl(app).getCurrentLanguage())
        assertEquals("es-ES", settingsOf(id).getAsJsonObject("language").get("current").asString)
    }

    /** What the push and e-mail screens hand back goes out with the next save. */
    @Test
    @Config(qualifiers = "pt-rBR")
    fun notificationChoicesReturnedByTheirScreensAreSaved() {
        val id = loggedIn()
        val settings = openSettings()

        settings.findViewById<TextView>(R.id.txtPush).performClick()
        val pushIntent = nextStarted(settings)
        val push = Robolectric.buildActivity(NotificationPushActivity::class.java, pushIntent).setup().get()
        push.findViewById<SwitchCompat>(R.id.swtMatch).isChecked = false
        push.onBackPressed()
        // Back on the push screen returns its choices as a result, and receiveResult passes that
        // result to settings as the activity result.
        shadowOf(settings).receiveResult(pushIntent, shadowOf(push).resultCode, shadowOf(push).resultIntent)

        settings.findViewById<TextView>(R.id.txtEmail).performClick()
        val emailIntent = nextStarted(settings)
        val email = Robolectric.buildActivity(NotificationEmailActivity::class.java, emailIntent).setup().get()
        email.findViewById<SwitchCompat>(R.id.swtMessage).isChecked = false
        email.onBackPressed()
        shadowOf(settings).receiveResult(emailIntent, shadowOf(email).resultCode, shadowOf(email).resultIntent)

        settings.findViewById<TextView>(R.id.btnSave).performClick()
        waitFor { settings.isFinishing.takeIf { it } }
        val stored = settingsOf(id)
        // Only the switches turned off end up false. onMessage for push and onMatch for e-mail
        // stay true, which shows each screen saved only its own change.
        assertEquals(false, stored.getAsJsonObject("pushNotifications").get("onMatch").asBoolean)
        assertEquals(true, stored.getAsJsonObject("pushNotifications").get("onMessage").asBoolean)
        assertEquals(false, stored.getAsJsonObject("emailNotifications").get("onMessage").asBoolean)
        assertEquals(true, stored.getAsJsonObject("emailNotifications").get("onMatch").asBoolean)
    }
}
