/*
 * Robolectric tests for the main filter screen: ages set through the age picker dialog, the church
 * worker choice, education and languages edited on their own screens, clearing, and leaving with
 * unsaved edits. Each test opens FilterActivity with openFilter and edits through agePicker, pick,
 * follow and returnResult. It then checks the screen's text, or the filter the server stored as
 * read by storedFilter and ids. Saving, clearing and the confirming answer of the leave dialog all
 * end with the screen finishing, and the tests wait for that before they read the stored filter.
 */
package org.aldenex.queroteconhecer.filter

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import androidx.core.view.isVisible
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.event.FilterEvent
import org.aldenex.queroteconhecer.profile.follow
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.profile.returnResult
import org.aldenex.queroteconhecer.profile.text
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.education.EducationActivity
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesActivity
import org.aldenex.queroteconhecer.settings.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterTest : AppTest() {

    @Test
    fun editedFilterIsSavedAndRefreshesTheCards() {
        val id = loggedIn()
        // Gives the customer a church role, so the "only church workers" choice is offered, and 20
        // is the id expected later under desiredChurchRole.
        server.setChurchRole(id, 20)
        val events = mutableListOf<Any>()
        // Subscribed before the screen opens so that an event posted by the save is collected; the
        // subscription is disposed at the end.
        val subscription = App.eventBus.toObservable().subscribe { events.add(it) }
        val filter = openFilter()
        // With nothing saved yet, the ages show the defaults 18 and 99.
        assertEquals("18 anos", filter.text(R.id.txtMinAge))
        assertEquals("99 anos", filter.text(R.id.txtMaxAge))

        // The minimum is set first, to 25, so the maximum picker then allows 40.
        pick(agePicker(filter, R.id.txtMinAge), 25)
        pick(agePicker(filter, R.id.txtMaxAge), 40)
        filter.findViewById<View>(R.id.rbSeeOnlyWorkerYes).performClick()

        filter.findViewById<View>(R.id.cvEducation).performClick()
        val education = follow(filter, EducationActivity::class.java)
        education.findViewById<View>(R.id.cbHigherEducation).performClick()
        // Education hands back its choice on back, not through a save button, and returnResult
        // delivers it.
        education.onBackPressed()
        returnResult(filter, education)
        assertEquals("Ensino superior completo", filter.text(R.id.txtFilterEducation))

        filter.findViewById<View>(R.id.cvLanguages).performClick()
        val languages = follow(filter, LanguagesActivity::class.java)
        assertEquals("Filtrar por idiomas", languages.text(R.id.txtPageTitle))
        // rowWithText waits for the row that holds "Inglês", and the tap goes to that row's
        // txtLanguage view; the waitFor below runs before Save is tapped.
        rowWithText(languages, R.id.rvLanguages, "Inglês").findViewById<View>(R.id.txtLanguage).performClick()
        waitFor { Unit }
        languages.findViewById<View>(R.id.btnSave).performClick()
        returnResult(filter, languages)
        assertEquals("Inglês", filter.text(R.id.txtFilterLanguages))

        filter.findViewById<View>(R.id.btn_save).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        val stored = storedFilter(id)
        assertEquals(25, stored["desiredMinimumAge"].asInt)
        assertEquals(40, stored["desiredMaximumAge"].asInt)
        // Each list holds objects whose "id" field ids reads, so every choice is compared as its
        // id string.
        assertEquals(listOf("20"), stored.ids("desiredChurchRole"))
        assertEquals(listOf("31"), stored.ids("desiredEducationalStage"))
        assertEquals(listOf("2"), stored.ids("desiredLanguages"))
        // Saving also posts a FilterEvent on App.eventBus.
        assertTrue(events.any { it is FilterEvent })
        subscription.dispose()
    }

    @Test
    fun agePickersKeepTheMinimumAtMostTheMaximumWithinTheAllowedAges() {
        loggedIn()
        val filter = openFilter()
        // Only workers get the "only church workers" choice.
        assertFalse(filter.findViewById<View>(R.id.cvSeeOnlyWorker).isVisible)
        // The maximum is set to 40 first, so it bounds the minimum picker.
        pick(agePicker(filter, R.id.txtMaxAge), 40)
        agePicker(filter, R.id.txtMinAge).let { picker ->
            picker.requireView().findViewById<NumberPicker>(R.id.numberPickerAge).run {
                assertEquals(18, minValue)
                // The minimum picker runs from 18 up to the current maximum, 40.
                assertEquals(40, maxValue)
            }
            // After 30 is picked, the maximum picker runs from 30 to 99, because the minimum
            // becomes its lower bound.
            pick(picker, 30)
        }
        agePicker(filter, R.id.txtMaxAge).let { picker ->
            picker.requireView().findViewById<NumberPicker>(R.id.numberPickerAge).run {
                assertEquals(30, minValue)
                assertEquals(99, maxValue)
                // The value moves to 60 but is never confirmed.
                value = 60
            }
            // Closing keeps the age chosen before.
            picker.requireView().findViewById<View>(R.id.btnClose).performClick()
        }
        waitFor { Unit }
        assertEquals("30 anos", filter.text(R.id.txtMinAge))
        assertEquals("40 anos", filter.text(R.id.txtMaxAge))
        // The RangeSlider mirrors the two ages as the floats 30 and 40.
        assertEquals(listOf(30f, 40f), filter.findViewById<RangeSlider>(R.id.rangeBarAge).values)
    }

    @Test
    fun clearingSavesTheDefaultFilterAtOnce() {
        val id = loggedIn()
        var filter = openFilter()
        pick(agePicker(filter, R.id.txtMaxAge), 40)
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        assertEquals(40, storedFilter(id)["desiredMaximumAge"].asInt)

        filter = openFilter()
        assertEquals("40 anos", filter.text(R.id.txtMaxAge))
        // The clean menu item stores the defaults and finishes without a save tap, so the ages go
        // back to 18 and 99.
        shadowOf(filter).clickMenuItem(R.id.menu_clean)
        waitFor { filter.isFinishing.takeIf { it } }
        assertEquals(99, storedFilter(id)["desiredMaximumAge"].asInt)
        assertEquals(18, storedFilter(id)["desiredMinimumAge"].asInt)
    }

    @Test
    fun leavingWithUnsavedChangesAsksToSave() {
        val id = loggedIn()
        var filter = openFilter()
        // Leaving untouched closes at once.
        filter.onBackPressed()
        assertTrue(filter.isFinishing)

        filter = openFilter()
        // An edit makes back show the alert instead of finishing.
        pick(agePicker(filter, R.id.txtMinAge), 30)
        filter.onBackPressed()
        var alert = shown<SingleAlertDialogFragment>(filter)
        assertEquals("Deseja salvar as alterações?", alert.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        // The negative button leaves without saving, so the stored minimum stays 18.
        alert.requireView().findViewById<View>(R.id.btnNegative).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        assertEquals(18, storedFilter(id)["desiredMinimumAge"].asInt)

        filter = openFilter()
        pick(agePicker(filter, R.id.txtMinAge), 30)
        filter.onBackPressed()
        alert = shown(filter)
        // The positive button saves the edit before finishing, which stores 30.
        alert.requireView().findViewById<View>(R.id.btnPositive).performClick()
        waitFor { filter.isFinishing.takeIf { it } }
        assertEquals(30, storedFilter(id)["desiredMinimumAge"].asInt)
    }
}
