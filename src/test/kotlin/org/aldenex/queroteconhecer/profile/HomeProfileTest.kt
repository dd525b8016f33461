/*
 * Opens Home on its profile page for a logged-in customer with a paid subscription and two paid
 * packages, then checks the tab's summary and where its controls lead. The name line joins the
 * seeded name with an age counted from the seeded birth date, and the super-like and emoji counts
 * come from what was paid. Each button must start its own activity, the store cards with a
 * showcase code extra, and logging out through the confirmation dialog must open SMS login and
 * leave no stored token.
 */
package org.aldenex.queroteconhecer.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.filter.FilterActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.screen.store.home.StoreHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class HomeProfileTest : AppTest() {

    @Test
    fun profileTabShowsOwnSummaryPackagesAndOpensItsScreens() {
        val id = loggedIn()
        server.setSubscriptionPaid(id, 1, 2)
        server.setPackagePaid(id, 2)
        server.setPackagePaid(id, 4)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("page", HomeActivity.PAGE_PROFILE)).setup().get()

        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().requireView()
        // Period counts whole years from the birth date loggedIn uses by default, so the expected
        // age is right on any day the test runs.
        val age = Period.between(LocalDate.of(1995, 4, 10), LocalDate.now()).years
        assertEquals("Maria, $age anos", waitFor { tab.text(R.id.txtName).takeIf { it.isNotEmpty() } })
        // The wait skips both an empty text and "0 unidades", which is shown before the paid
        // amounts load.
        assertEquals("5 unidades", waitFor { tab.text(R.id.txtAmoutSuperLikes).takeIf { it.isNotEmpty() && it != "0 unidades" } })
        assertEquals("10 unidades", tab.text(R.id.txtAmoutEmojis))

        // Clicks the view and returns the intent Home started, which must be for the given screen;
        // the store is the default because three of the cards open it.
        fun opens(view: Int, screen: Class<out Activity> = StoreActivity::class.java): Intent {
            tab.findViewById<View>(view).performClick()
            return nextStarted(home, screen)
        }
        opens(R.id.btnSetting, SettingActivity::class.java)
        opens(R.id.btnFilter, FilterActivity::class.java)
        opens(R.id.btnProfile, ProfileActivity::class.java)
        // 0 is the default for a missing extra, so a card that sends no showcase code fails
        // against its expected code.
        assertEquals(ShowcaseType.SUPER_LIKE.code, opens(R.id.cvSuperLike).getIntExtra("store_activity_showcase", 0))
        assertEquals(ShowcaseType.LIKE_LIST.code, opens(R.id.cvWhoLikeMe).getIntExtra("store_activity_showcase", 0))
        assertEquals(ShowcaseType.STICKERS.code, opens(R.id.cvStickers).getIntExtra("store_activity_showcase", 0))
        opens(R.id.btnOpenStore, StoreHomeActivity::class.java)

        tab.findViewById<View>(R.id.btnExit).performClick()
        // The exit confirmation is a dialog fragment whose view exists only once it is shown,
        // hence the second wait before its positive button is clicked.
        val dialog = waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<SingleAlertDialogFragment>().firstOrNull()
        }
        waitFor { dialog.view }.findViewById<View>(R.id.btnPositive).performClick()
        nextStarted(home, SmsLoginActivity::class.java)
        // A new helper reads the preferences directly, so the token must really have been removed
        // by the logout.
        assertNull(PreferencesHelperImpl(app).getToken())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
