/*
 * Edits ProfileActivity through its views and save menu, then checks either what the screen shows
 * or the customer the server stored. Photos enter through pickPhoto, which grants permissions,
 * clears FileProvider's cached roots, taps an empty slot and answers the picker with a small PNG
 * registered under a content URI, after which the gallery adapter uploads it. Text fields are
 * typed directly, except the institution, which passes its text on only when it loses focus.
 */
package org.aldenex.queroteconhecer.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    @Test
    fun editedAboutInstitutionAndNewPhotoAreSavedForApprovalThenHomeOpens() {
        val id = loggedIn()
        val profile = openProfile()

        profile.findViewById<EditText>(R.id.edtAboutMe).setText("Gosto de música e de viajar.")
        profile.typeInstitution("Universidade Federal")
        pickPhoto(profile, slot = 1)
        // The new photo is done once slot 1 has an id and the adapter reports no load in progress.
        waitFor { profile.gallery().data[1].id?.takeIf { !profile.gallery().isLoadingPhoto() } }

        assertEquals("Suas alterações foram enviadas para aprovação", saveProfile(profile))
        // Called without a class, nextStarted returns the started intent, whose component must be
        // Home.
        assertEquals(HomeActivity::class.java.name, nextStarted(profile).component?.className)
        val stored = stored(id)
        assertEquals("Gosto de música e de viajar.", stored["about"].asJsonObject["description"].asString)
        assertEquals("Universidade Federal", stored["educationalInstitution"].asJsonObject["institution"].asString)
        // Two photos: the one the logged-in customer already had plus the picked one.
        assertEquals(2, stored["photos"].asJsonArray.size())
        assertEquals(30, stored["status"].asJsonObject["id"].asInt)
    }

    @Test
    fun saveIsRefusedWhenNothingChangedOrARefusedAboutIsKeptOrAboutIsEmpty() {
        val id = loggedIn()
        // A first save puts the about text on the server so that it can then be refused.
        openProfile().run {
            findViewById<EditText>(R.id.edtAboutMe).setText("Texto que será reprovado")
            typeInstitution("Faculdade Teológica")
            saveProfile(this)
        }
        server.refuse(id, "Sobre você inadequado")
        val profile = openProfile()
        assertTrue(profile.findViewById<View>(R.id.imgAboutDisapproved).isVisible)

        // Nothing has changed since the refused profile was loaded, so saving shows an alert with
        // the no-modification text.
        shadowOf(profile).clickMenuItem(R.id.menu_save)
        val alert = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(profile.getString(R.string.text_no_modification_profile), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.dismiss()

        // Typing the refused text again keeps the refused about, so saving asks for the about to
        // be edited first.
        profile.findViewById<EditText>(R.id.edtAboutMe).setText("Texto que será reprovado")
        shadowOf(profile).clickMenuItem(R.id.menu_save)
        waitFor { profile.shows(profile.getString(R.string.edit_about_field_before_save)).takeIf { it } }

        profile.findViewById<EditText>(R.id.edtAboutMe).setText("")
        shadowOf(profile).clickMenuItem(R.id.menu_save)
        waitFor { profile.shows(profile.getString(R.string.enter_the_about)).takeIf { it } }
        // None of the refused saves reached the server: the stored status is still 70.
        assertEquals(70, stored(id)["status"].asJsonObject["id"].asInt)
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirst() {
        loggedIn()
        val profile = openProfile()
        profile.findViewById<EditText>(R.id.edtAboutMe).setText("Outro texto")

        profile.onBackPressed()
        // The warning is a SingleAlertDialogFragment; its negative button leaves without saving
        // and finishes the profile.
        val dialog = waitFor { profile.supportFragmentManager.fragments.filterIsInstance<SingleAlertDialogFragment>().firstOrNull()?.view }
        assertFalse(profile.isFinishing)
        dialog.findViewById<View>(R.id.btnNegative).performClick()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun photosCannotBeRemovedBelowThreeApprovedNorSavedWhileOneUploads() {
        val id = loggedIn()
        // Three approved photos are added to the one the customer already has.
        repeat(3) { server.addApprovedPhoto(id) }
        var profile = openProfile()

        // Four approved photos: one may go.
        profile.removeButton(3).performClick()
        waitFor { stored(id)["photos"].asJsonArray.size().takeIf { it == 3 } }

        // Reopened so the gallery shows the three stored photos; removing another must be refused
        // and leave three on the server.
        profile = openProfile()
        profile.removeButton(2).performClick()
        waitFor { profile.shows(profile.getString(R.string.you_must_have_at_least_three_images)).takeIf { it } }
        assertEquals(3, stored(id)["photos"].asJsonArray.size())

        // With untilLoading the upload is still pending when save is pressed, so save meets a
        // photo in flight.
        pickPhoto(profile, slot = 3, untilLoading = true)
        shadowOf(profile).clickMenuItem(R.id.menu_save)
        assertTrue(profile.shows(profile.getString(R.string.wait_photo_send_to_save)))
    }

    @Test
    fun editsAreLockedWithACountdownWhileBlocked() {
        val id = loggedIn()
        server.lockEdit(id, 60)
        val profile = openProfile()

        // The timer is matched by a pattern rather than exact text because the countdown moves
        // between setting the lock and reading the field.
        val timer = waitFor { profile.text(R.id.txtEditTimer).takeIf { it.isNotEmpty() } }
        assertTrue(timer, timer.matches(Regex("Edição disponível em 00:5\\d:\\d\\d")))
        assertTrue(profile.findViewById<View>(R.id.includeTimer).isVisible)
        assertFalse(profile.findViewById<View>(R.id.edtAboutMe).isEnabled)
    }

    /** Types the institution; the field hands it on when it loses focus. */
    private fun ProfileActivity.typeInstitution(text: String) {
        val field = findViewById<EditText>(R.id.edtEducationalInstitution)
        // The focus listener is set only once the profile has loaded; waiting for it makes the
        // later clearFocus pass the text on.
        waitFor { field.onFocusChangeListener }
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
    }

    /**
     * Cast to GalleryAdapter to reach its data and isLoadingPhoto.
     */
    private fun ProfileActivity.gallery() = findViewById<RecyclerView>(R.id.rvProfileImage).adapter as GalleryAdapter

    /**
     * A slot's view holder exists only once the list has been laid out with data, so it is
     * awaited.
     */
    private fun ProfileActivity.slot(position: Int): View =
        waitFor { findViewById<RecyclerView>(R.id.rvProfileImage).findViewHolderForAdapterPosition(position)?.itemView }

    private fun ProfileActivity.removeButton(position: Int): View = slot(position).findViewById(R.id.fabRemove)

    /** Taps an empty slot and hands back a picture from the gallery as the picker's result would. */
    private fun pickPhoto(profile: ProfileActivity, slot: Int, untilLoading: Boolean = false) {
        // With both permissions granted, the tap on the empty slot goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // FileProvider keeps the cache folder of the first test's process; each test has its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        profile.slot(slot).findViewById<View>(R.id.imgAdd).performClick()
        // The picker is started for a result; answering with its own intent delivers the result to
        // that same request.
        val chooser = waitFor { shadowOf(profile).nextStartedActivityForResult }
        // Each slot gets its own content URI, and a 40 by 30 PNG is served from it through the
        // shadow content resolver.
        val picture = Uri.parse("content://media/external/images/media/$slot")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Main-looper tasks run one at a time, at most 100 of them, and stop being run as soon as
        // the adapter reports a photo loading.
        if (untilLoading) {
            // Only the tasks queued so far run, so the upload's answer cannot be taken in yet.
            repeat(100) { if (!profile.gallery().isLoadingPhoto()) shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        }
    }
}
