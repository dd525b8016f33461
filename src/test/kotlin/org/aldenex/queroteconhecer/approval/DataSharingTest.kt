/*
 * Checks the data-sharing rules dialog HomeActivity shows a logged-in customer: it cannot be
 * cancelled, its confirm button does nothing until the agreement box is ticked, and a confirmation
 * stores an acknowledgment date on the server so that a later Home shows no dialog.
 */
package org.aldenex.queroteconhecer.approval

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonParser
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J13: an active member acknowledges the data-sharing rules once. */
@RunWith(RobolectricTestRunner::class)
class DataSharingTest : AppTest() {

    /**
     * A missing field and a JSON null both give null, so waitFor keeps polling until the server
     * holds a date.
     */
    private fun acknowledgedAt(id: String) =
        JsonParser.parseString(server.customerJson(id)).asJsonObject.get("dataSharingAcknowledgmentDate")?.takeUnless { it.isJsonNull }

    private fun rulesDialog(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull()

    @Test
    fun activeMemberAcknowledgesTheRulesOnce() {
        val id = loggedInCustomer()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until the dialog's view exists, since every lookup below goes through it.
        val dialog = waitFor { rulesDialog(home)?.takeIf { it.view != null } }
        assertFalse(dialog.isCancelable)
        val view = dialog.requireView()
        assertEquals(app.getString(R.string.acknowledge_data_sharing_title), view.findViewById<TextView>(R.id.txtTitle).text.toString())

        // Confirming needs the "read and agree" box.
        view.findViewById<View>(R.id.btnConfirm).performClick()
        // Still added and no date stored: confirming without the box was refused.
        assertTrue(dialog.isAdded)
        assertNull(acknowledgedAt(id))
        view.findViewById<CheckBox>(R.id.cbConfirmation).performClick()
        view.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { acknowledgedAt(id) }

        // A fresh Home for the same customer must not ask again.
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { next.viewModel.userFetched.value }
        waitFor { true }   // one more turn: the dialog is posted right after the user
        assertNull(rulesDialog(next))
    }
}
