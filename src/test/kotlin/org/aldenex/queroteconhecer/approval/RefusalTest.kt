package org.aldenex.queroteconhecer.approval

import android.widget.TextView
import android.view.View
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.refusal.RefusalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J11: a refused profile shows the reason and leads to fixing the profile. */
@RunWith(RobolectricTestRunner::class)
class RefusalTest : AppTest() {

    /** Home finds the refused profile (status 70) and opens the refusal screen, as the app runs it. */
    private fun refusalFromHome(reason: String): RefusalActivity {
        server.refuse(loggedInCustomer(), reason)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        return Robolectric.buildActivity(RefusalActivity::class.java, opened(RefusalActivity::class.java)).setup().get()
    }

    @Test
    fun refusedProfileShowsTheReasonAndEditOpensTheProfile() {
        val reason = "Envie uma foto em que seu rosto apareça"
        val refusal = refusalFromHome(reason)
        assertEquals(app.getString(R.string.text_warning_disapproved_403_block), refusal.view<TextView>(R.id.txtTitle).text.toString())
        assertEquals(reason, refusal.view<TextView>(R.id.txtText).text.toString())

        refusal.view<View>(R.id.btnEdit).performClick()
        val profile = opened(ProfileActivity::class.java)
        assertEquals(reason, profile.getStringExtra("reportComments"))
        assertEquals(70, profile.getIntExtra("refusalStatus", 0))
    }

    @Test
    fun logoutClearsTheSession() {
        val refusal = refusalFromHome("Perfil incompleto")
        confirmLogout(refusal)

        val prefs = waitFor { PreferencesHelperImpl(app).takeIf { it.getToken() == null } }
        assertNull(prefs.getUser())
    }
}
