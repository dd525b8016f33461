/*
 * Each test logs in a customer, opens ProfileActivity, taps one field to start its editor, acts in
 * that editor, hands its result back to the profile, checks the field's text there, saves, and
 * reads the customer the server stored. edit holds these steps in the order they must run; row,
 * rowWithText and choose find list rows and spinner entries, waiting until their lists have data.
 * The server keeps ids and whole numbers rather than the shown text: a height typed as 1.80 is
 * stored as 180, and picked options are stored by their id.
 */
package org.aldenex.queroteconhecer.profile

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.interest.InterestActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.profile.children.ChildrenActivity
import org.aldenex.queroteconhecer.screen.profile.exercises.ExercisesActivity
import org.aldenex.queroteconhecer.screen.profile.height.HeightActivity
import org.aldenex.queroteconhecer.screen.profile.hometown.HometownActivity
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesActivity
import org.aldenex.queroteconhecer.screen.profile.profession.ProfessionActivity
import org.aldenex.queroteconhecer.screen.profile.schooling.SchoolingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each editor opens from its field on ProfileActivity with the user, hands the edited user back, and the
 * profile's save sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditorsTest : AppTest() {

    @Test
    fun heightTakesDigitsOnly() {
        val id = loggedIn()
        val profile = edit(R.id.txtHeight, HeightActivity::class.java) {
            it.findViewById<EditText>(R.id.edtHeight).setText("1.80")
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        // The expected text is formatted the same way as the field, with two decimals and an "m"
        // suffix, so it follows the default locale's decimal separator.
        assertEquals("%.2fm".format(1.8f), profile.text(R.id.txtHeight))
        saveProfile(profile)
        assertEquals(180, stored(id)["height"].asInt)
    }

    @Test
    fun hometownIsChosenFromThePlacesFound() {
        val id = loggedIn()
        val profile = edit(R.id.txtHometown, HometownActivity::class.java) {
            it.findViewById<EditText>(R.id.edtSearch).run {
                setText("campinas")
                // The search runs from the keyboard's search action, and the first row of the
                // places found is picked.
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            it.row(R.id.rvPlaces, 0).findViewById<View>(R.id.txtPlace).performClick()
        }
        assertEquals("Campinas - SP, Brasil", profile.text(R.id.txtHometown))
        saveProfile(profile)
        assertEquals("Campinas - SP, Brasil", stored(id)["hometown"].asString)
    }

    @Test
    fun profession() {
        val id = loggedIn()
        val profile = edit(R.id.txtProfession, ProfessionActivity::class.java) {
            it.findViewById<EditText>(R.id.edtProfession).setText("Engenheira civil")
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        assertEquals("Engenheira civil", profile.text(R.id.txtProfession))
        saveProfile(profile)
        assertEquals("Engenheira civil", stored(id)["profession"].asString)
    }

    @Test
    fun schoolingIsChosenFromTheEducationalStages() {
        val id = loggedIn()
        val profile = edit(R.id.txtSchooling, SchoolingActivity::class.java) {
            // rowWithText lays the list out first so the row for the wanted stage exists; the
            // empty wait lets the selection take effect before saving.
            it.rowWithText(R.id.rvStages, "Mestrado").findViewById<View>(R.id.stageContent).performClick()
            waitFor { Unit }
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        assertEquals("Mestrado", profile.text(R.id.txtSchooling))
        saveProfile(profile)
        assertEquals(6, stored(id)["educationalStage"].asJsonObject["id"].asInt)
    }

    @Test
    fun atMostFiveLanguages() {
        val id = loggedIn()
        val profile = edit(R.id.txtLanguages, LanguagesActivity::class.java) {
            // Four picks join the language already set, reaching five; after them a further
            // language row must no longer be clickable.
            listOf("Inglês", "Espanhol", "Francês", "Italiano").forEach { name ->
                it.rowWithText(R.id.rvLanguages, name).findViewById<View>(R.id.txtLanguage).performClick()
                waitFor { Unit }
            }
            assertFalse(it.rowWithText(R.id.rvLanguages, "Alemão").findViewById<View>(R.id.txtLanguage).isClickable)
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        assertEquals("Português, Inglês, Espanhol, Francês, Italiano", profile.text(R.id.txtLanguages))
        saveProfile(profile)
        // The ids are printed as a list with the spaces removed, so five languages give exactly
        // "[1,2,3,4,5]".
        assertEquals("[1,2,3,4,5]", stored(id)["languages"].asJsonArray.map { it.asJsonObject["id"].asInt }.toString().replace(" ", ""))
    }

    @Test
    fun exercises() {
        val id = loggedIn()
        val profile = edit(R.id.txtExercises, ExercisesActivity::class.java) {
            it.choose(R.id.selectExercise, "Todos os dias")
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        assertEquals("Todos os dias", profile.text(R.id.txtExercises))
        saveProfile(profile)
        assertEquals(4, stored(id)["exercises"].asJsonObject["id"].asInt)
    }

    @Test
    fun children() {
        val id = loggedIn()
        val profile = edit(R.id.txtChildren, ChildrenActivity::class.java) {
            it.choose(R.id.selectAboutChildren, "Quero ter filhos")
            it.findViewById<View>(R.id.btnSave).performClick()
        }
        assertEquals("Quero ter filhos", profile.text(R.id.txtChildren))
        saveProfile(profile)
        assertEquals(3, stored(id)["children"].asJsonObject["id"].asInt)
    }

    @Test
    fun interests() {
        val id = loggedIn()
        val profile = edit(R.id.txtInterest, InterestActivity::class.java) {
            it.rowWithText(R.id.rvInterest, "Viagens").performClick()
            // The choice is handed back by leaving with back, not by a save button.
            it.onBackPressed()
        }
        assertTrue(profile.text(R.id.txtInterest).contains("Viagens"))
        saveProfile(profile)
        // Sorting makes the check independent of the order the server keeps; the picked interest
        // brings the stored list to three ids.
        assertEquals(listOf(1, 3, 7), stored(id)["interests"].asJsonArray.map { it.asJsonObject["id"].asInt }.sorted())
    }

    /**
     * Opens the profile, waits until the field takes clicks, starts the editor from the intent the
     * profile sent, gives the editor one turn, runs act, then waits for the editor to finish and
     * delivers its result to the profile. The profile returned shows the edit but has not saved
     * it; saveProfile still has to be called.
     */
    private fun <A : Activity> edit(field: Int, editor: Class<A>, act: (A) -> Unit): ProfileActivity {
        val profile = openProfile()
        // The fields take clicks once the fetched profile is shown.
        waitFor { profile.findViewById<View>(field).takeIf { it.hasOnClickListeners() } }.performClick()
        val screen = follow(profile, editor)
        // A wait that is satisfied at once gives the editor's queued startup work one turn before
        // act reaches its views.
        waitFor { Unit }
        act(screen)
        returnResult(profile, screen)
        return profile
    }

    /**
     * The view holder exists only once the list has been laid out with data, so it is awaited.
     */
    private fun Activity.row(list: Int, position: Int): View =
        waitFor { findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView }

    /**
     * Returns the first row holding a TextView whose text equals text exactly; null keeps the wait
     * going while the list is still loading.
     */
    private fun Activity.rowWithText(list: Int, text: String): View = waitFor {
        val rv = findViewById<RecyclerView>(list)
        // The list takes the room left on screen: laid out tall, every row is there.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2880, View.MeasureSpec.AT_MOST))
        // Measured exactly 720 wide and at most 2880 tall, the list is laid out at its measured
        // height, so rows that a shorter screen would leave out become children.
        rv.layout(0, 0, 720, rv.measuredHeight)
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> row.hasText(text) }
    }

    /**
     * Searches depth-first through the row's views and matches whole text only, so a label that
     * merely contains text does not count.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    /**
     * Unlike rowWithText this matches by containment: the first entry whose toString contains text
     * is chosen. The adapter can be null or empty until its options arrive, which leaves the index
     * null and the wait going.
     */
    private fun Activity.choose(spinner: Int, text: String) {
        val view = findViewById<Spinner>(spinner)
        val position = waitFor {
            (0 until (view.adapter?.count ?: 0)).firstOrNull { view.adapter.getItem(it).toString().contains(text) }
        }
        view.setSelection(position)
    }
}
