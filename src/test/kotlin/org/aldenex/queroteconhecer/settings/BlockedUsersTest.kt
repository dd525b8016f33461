/*
 * Exercises the blocked-users screen with Portuguese (Brazil) resources. Each test logs in and has
 * the test server set a like block with one other customer. It then reaches BlockedUsersActivity
 * by tapping the settings card and building the activity from the intent that tap started. From
 * the row's more-options sheet, one test unblocks through a confirm dialog and waits for the
 * empty-state view, then checks that the server's flag is cleared. The other files a report
 * through the options list and the additional-information dialog, then checks who reported whom
 * and with what text.
 */
package org.aldenex.queroteconhecer.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.blockedUsers.BlockedUsersActivity
import org.aldenex.queroteconhecer.screen.home.pretender.ModalPretenderBottomSheet
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "pt-rBR")
class BlockedUsersTest : AppTest() {

    /**
     * Building from the started intent gives the activity whatever extras the settings tap put on
     * it.
     */
    private fun openBlockedUsers(): BlockedUsersActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.cvOpenBlockedUsers).performClick()
        return Robolectric.buildActivity(BlockedUsersActivity::class.java, nextStarted(settings)).setup().get()
    }

    @Test
    fun unblockedProfileLeavesTheList() {
        val me = loggedIn()
        val other = server.addCustomer("+5511977776666", "João", "M", "1990-05-06", "São Paulo", "SP")
        // The block is set before the screen opens, so the list loads with this one row.
        server.blockLikes(me, other, true)
        val blocked = openBlockedUsers()

        val first = row(blocked.findViewById(R.id.rvPretenders), 0)
        // Only the start of the text is checked, so the row can show more after the name.
        assertTrue(first.findViewById<TextView>(R.id.txtName).text.startsWith("João"))
        first.findViewById<View>(R.id.btnMoreOptions).performClick()
        shown<ModalPretenderBottomSheet>(blocked).requireView().findViewById<View>(R.id.btnBlockLike).performClick()
        // Unblocking goes through a confirmation; the server call follows btnConfirm.
        shown<ConfirmDialogFragment>(blocked).requireView().findViewById<View>(R.id.btnConfirm).performClick()

        // The empty-state view turns visible once the only blocked profile has left the list.
        waitFor { blocked.findViewById<View>(R.id.includeNoBlockedUsers).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(false, server.likeBlocked(me, other))
    }

    @Test
    fun reportFromTheListGoesAgainstThatProfile() {
        val me = loggedIn()
        val other = server.addCustomer("+5511977776666", "João", "M", "1990-05-06", "São Paulo", "SP")
        server.blockLikes(me, other, true)
        val blocked = openBlockedUsers()

        row(blocked.findViewById(R.id.rvPretenders), 0).findViewById<View>(R.id.btnMoreOptions).performClick()
        shown<ModalPretenderBottomSheet>(blocked).requireView().findViewById<View>(R.id.btnDenounce).performClick()
        // Picking the first report option opens the additional-information dialog.
        row(shown<ReportOptionsFragment>(blocked).requireView().findViewById(R.id.rvOptions), 0).performClick()
        val info = shown<ReportAdditionalInformationFragment>(blocked).requireView()
        info.findViewById<EditText>(R.id.edtAdditionalInfo).setText("Perfil falso")
        info.findViewById<View>(R.id.btnSend).performClick()

        // Sending is asynchronous, so the latest report on the server is polled for before its
        // fields are read.
        val report = waitFor { server.reports().lastOrNull() }
        assertEquals(me, report["reporter"])
        assertEquals(other, report["reported"])
        assertEquals("Perfil falso", report["additionalInformation"])
        // The dialog closes itself, and tells its listener 380 ms later.
        waitFor { blocked.supportFragmentManager.fragments.none { it is ReportAdditionalInformationFragment }.takeIf { it } }
        // Idling the main looper for 500 ms moves its clock past that delay, so the delayed
        // callback runs within this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
