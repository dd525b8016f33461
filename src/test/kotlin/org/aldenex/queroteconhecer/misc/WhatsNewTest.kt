/*
 * Checks that Home, built for a logged-in customer who has acknowledged data sharing over REST,
 * starts the what's-new screen, that this screen shows its title and message and finishes from its
 * close image, and that a second Home built afterwards does not start it again. startedBy empties
 * the list of intents each Home started, so each Home is judged on its own starts.
 */
package org.aldenex.queroteconhecer.misc

import android.view.View
import androidx.core.view.isVisible
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.chat.restAs
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.whatsnew.WhatsNewActivity
import org.aldenex.queroteconhecer.screen.whatsnew.WhatsNewFragment
import org.aldenex.queroteconhecer.settings.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J66: Home opens what's new once for a newer version. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest : AppTest() {

    /** The screens Home started once its profile is in (it also asks for the notification permission). */
    private fun startedBy(home: HomeActivity): List<String> {
        // The fetched user is awaited first, because the screens are started only after it
        // arrives.
        waitFor { home.viewModel.userFetched.value }
        waitFor { true }   // one more turn: the redirect is posted right after the user
        // nextStartedActivity removes and returns one intent per call and null once none remain,
        // which ends the sequence; intents without a component are dropped.
        return generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
    }

    @Test
    fun whatsNewOpensOnceAndClosesFromItsLastPage() {
        val id = loggedIn()
        restAs(id, "POST", "v5/customers/sensitive-sharing/acknowledge-data-sharing")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(WhatsNewActivity::class.java.name in startedBy(home))

        val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java).setup().get()
        shown<WhatsNewFragment>(whatsNew)
        waitFor { whatsNew.shows(app.getString(R.string.whats_new_title)).takeIf { it } }
        assertTrue(whatsNew.shows(app.getString(R.string.whats_new_message)))
        waitFor { whatsNew.findViewById<View>(R.id.imgClose).takeIf { it.isVisible } }.performClick()
        waitFor { whatsNew.isFinishing.takeIf { it } }

        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Only what's-new entries are kept, so other screens this Home starts cannot fail the
        // check; the list must be empty once the screen has been closed before.
        assertEquals(emptyList<String>(), startedBy(again).filter { it == WhatsNewActivity::class.java.name })
    }
}
