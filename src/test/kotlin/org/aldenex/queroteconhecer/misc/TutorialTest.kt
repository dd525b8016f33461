/*
 * Checks two tutorial pagers. From the settings screen, the tutorial activity is started from the
 * intent settings sent, each of the six pages is selected in turn and must show its title and a
 * loaded Lottie composition, and the screen must stay open on back and close only from the close
 * image on the shown page. On the login screen, a five-page pager starts on the first tutorial
 * message and moves to the fifth.
 */
package org.aldenex.queroteconhecer.misc

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.login.LoginActivity
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialLottieFragment
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J67: the app's tutorial, from the settings, and the login screen's tutorial pages. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest : AppTest() {

    /**
     * Titles in pager order: the title at index i is expected when currentItem is i.
     */
    private val titles = listOf(R.string.title_tutorial_1, R.string.title_tutorial_2, R.string.title_tutorial_3,
        R.string.title_tutorial_4, R.string.title_tutorial_5, R.string.title_tutorial_6)

    @Test
    fun tutorialFromSettingsShowsItsSixPagesAndClosesOnlyFromItsButton() {
        loggedIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.cvOpenTutorial).performClick()
        val tutorial = follow(settings, TutorialPagerActivity::class.java)

        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        // Evaluated anew on each call; single() requires exactly one resumed tutorial fragment, so
        // it is only used after the title check shows the pager has settled on a page.
        val shown = { tutorial.supportFragmentManager.fragments.filterIsInstance<TutorialLottieFragment>().single { it.isResumed }.requireView() }
        titles.forEachIndexed { page, title ->
            pager.currentItem = page
            // takeIf turns false into null, so the wait lasts until the page's title is on screen.
            waitFor<Boolean> { tutorial.shows(app.getString(title)).takeIf { it } }
            // The composition stays null until the page's animation has loaded.
            waitFor<Any> { shown().findViewById<LottieAnimationView>(R.id.imgLottie).composition }
        }
        // Back is pressed while the last page is shown; the activity must not start finishing.
        tutorial.onBackPressed()
        assertFalse(tutorial.isFinishing)

        shown().findViewById<View>(R.id.imgClose).performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun loginScreenPagesThroughItsTutorials() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The adapter is awaited at five pages, one per tutorial message, so currentItem 4 is the
        // page with the fifth message.
        val pager = waitFor { login.findViewById<ViewPager>(R.id.homeViewPager).takeIf { it.adapter?.count == 5 } }

        assertTrue(login.shows(app.getString(R.string.msg_tutorial_1)))
        pager.currentItem = 4
        waitFor { login.shows(app.getString(R.string.msg_tutorial_5)).takeIf { it } }
        assertEquals(4, pager.currentItem)
    }
}
