/*
 * Covers the forced update: when the test server's lowest Android version is above the installed
 * one, HomeActivity shows an update alert that cannot be cancelled and hides its pager, and the
 * alert's button opens the store listing, or the web listing when no app handles the market link.
 * ForceUpdateAppActivity is checked on its own: its update button opens the store listing, while
 * its logout button and Back both finish it. updateDialog picks the alert out of every dialog
 * shown by its message text, so other alerts on Home are ignored.
 */
package org.aldenex.queroteconhecer.approval

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.forceUpdateApp.ForceUpdateAppActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: an app older than the server's lowest version must be updated from the store. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest : AppTest() {

    /**
     * The market link is what a store app answers; the https one below is what the browser gets
     * when none does.
     */
    private val storeListing = "market://details?id=org.aldenex.queroteconhecer"
    private val webListing = "https://play.google.com/store/apps/details?id=org.aldenex.queroteconhecer"

    private fun home(): HomeActivity {
        loggedInCustomer()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Null until an alert carrying update_message has been shown.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .firstOrNull { it.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.update_message) }

    /**
     * Each poll takes one started intent off the queue, so starts that are not ACTION_VIEW, such
     * as other screens Home opens, are dropped until a view intent comes.
     */
    private fun viewStarted(home: HomeActivity) = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }

    @Test
    fun olderAppCanOnlyGoToTheStore() {
        server.setAndroidMinVersion("4.10.0")   // installed 4.8.0: older, part by part
        val home = home()
        val dialog = waitFor { updateDialog() }
        assertFalse(shadowOf(dialog).isCancelable)
        // While the alert is up the pager stays hidden, so the rest of Home cannot be used.
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeViewPager).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(storeListing, viewStarted(home).dataString)
    }

    @Test
    fun withoutAStoreAppTheListingOpensInTheBrowser() {
        // 5.0 is above the installed 4.8.0 already at the first part.
        server.setAndroidMinVersion("5.0")
        val home = home()
        val dialog = waitFor { updateDialog() }
        // From here a start that no installed app answers fails, as on a device; only a browser is installed.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With activity checking on, the market link finds no handler, and the view start that
        // comes through is the https listing the browser's filter matches.
        assertEquals(webListing, viewStarted(home).dataString)
    }

    @Test
    fun currentAppIsNotAskedToUpdate() {
        // The test expects 4.8 not to count as above the installed 4.8.0, so no update is asked.
        server.setAndroidMinVersion("4.8")
        val home = home()
        waitFor { home.viewModel.version.value }
        // One more looper turn, so an alert posted right after the version arrives would already
        // be shown before asserting none was.
        waitFor { true }
        assertEquals(null, updateDialog())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.homeViewPager).visibility)
    }

    @Test
    fun forceUpdateScreenOpensTheStoreAndLeavingClosesTheApp() {
        val screen = Robolectric.buildActivity(ForceUpdateAppActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.update_title), screen.view<TextView>(R.id.txtTitle).text.toString())

        screen.view<View>(R.id.btnUpdate).performClick()
        // Unlike on Home, the store listing starts at once, with no alert before it.
        assertEquals(storeListing, shadowOf(screen).nextStartedActivity.dataString)
        screen.view<View>(R.id.btnLogout).performClick()
        assertTrue(screen.isFinishing)

        val again = Robolectric.buildActivity(ForceUpdateAppActivity::class.java).setup().get()
        // A second instance shows Back also finishes the screen instead of leading anywhere else.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}
