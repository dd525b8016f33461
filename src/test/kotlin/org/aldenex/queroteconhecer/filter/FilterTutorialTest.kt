/*
 * Robolectric test for the filter tutorial opened from the filter screen's tutorial card. It waits
 * for the pager to hold four pages and checks that the configure link is hidden on the first page.
 * It then jumps to the last page, index 3, waits for the link to appear, and taps it, which
 * finishes the tutorial at once.
 */
package org.aldenex.queroteconhecer.filter

import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.filter.tutorial.FilterTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterTutorialTest : AppTest() {

    @Test
    fun tutorialCardShowsThePagesAndClosesFromTheLast() {
        loggedIn()
        val filter = openFilter()
        filter.findViewById<View>(R.id.cvTutorial).performClick()
        val tutorial = follow(filter, FilterTutorialActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(R.id.viewPager)
        // The adapter fills asynchronously, so the block stays null until there are pages.
        assertEquals(4, waitFor { pager.adapter?.itemCount?.takeIf { it > 0 } })
        waitFor { tutorial.shows("Bem-vindo ao filtro").takeIf { it } }
        assertFalse(tutorial.findViewById<View>(R.id.txtConfigure).isVisible)

        // Index 3 is the last of the four pages, and setting currentItem jumps there directly.
        pager.currentItem = 3
        waitFor { tutorial.shows("Idiomas e escolaridade").takeIf { it } }
        val configure = waitFor { tutorial.findViewById<View>(R.id.txtConfigure).takeIf { it.isVisible } }
        configure.performClick()
        assertTrue(tutorial.isFinishing)
    }
}
