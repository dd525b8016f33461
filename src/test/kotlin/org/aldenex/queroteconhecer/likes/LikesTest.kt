package org.aldenex.queroteconhecer.likes

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.chat.logIn
import org.aldenex.queroteconhecer.chat.paidCustomer
import org.aldenex.queroteconhecer.chat.restAs
import org.aldenex.queroteconhecer.chat.texts
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.likes.HomeLikesFragment
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LikesTest : AppTest() {

    private val me: String by lazy { paidCustomer("Marcos Lima", "M", "+5511999990001") }

    private fun openLikes(meHasList: Boolean = true): HomeActivity {
        if (meHasList) server.setPackagePaid(me, 1)
        logIn(me)
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("page", 1))
            .setup().get()
    }

    private fun HomeActivity.likesTab(tag: String): Fragment = waitFor {
        supportFragmentManager.fragments.filterIsInstance<HomeLikesFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.view != null }
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rvPretenders)

    /** Taps the row showing [name] and gives the intent the app starts. */
    private fun HomeActivity.tapRow(tab: Fragment, name: String): Intent {
        val row = waitFor {
            val rv = tab.list()
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith(name) } }
        }
        row.findViewById<View>(R.id.imgPretender).performClick()
        return nextStarted(this)
    }

    /** Plays PretenderDetailActivity's answer: the action (1 like, 2 super like, 0 dislike) and the profile. */
    private fun HomeActivity.detailAnswers(detail: Intent, action: Int) {
        val pretender = detail.getParcelableExtra<Pretender>("pretender")
        shadowOf(this).receiveResult(detail, Activity.RESULT_OK,
            Intent().putExtra("pretender", action).putExtra("pretender2", pretender))
    }

    @Test
    fun whoLikedMeWithoutThePackageOffersThePlanInTheStore() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        restAs(ana, "POST", "v4/customers/$me/like")
        val home = openLikes(meHasList = false)
        val tab = home.likesTab("TAG_LIKES_ME_FRAGMENT")

        val hire = waitFor { tab.requireView().findViewById<View>(R.id.btn_hire_plan).takeIf { it.isShown } }
        assertEquals(View.GONE, tab.list().visibility)
        hire.performClick()

        val store = nextStarted(home)
        assertEquals(StoreActivity::class.java.name, store.component?.className)
        assertEquals(1, store.getIntExtra("store_activity_showcase", 0))
    }

    @Test
    fun whoLikedMeEmptyShowsThePlaceholder() {
        val tab = openLikes().likesTab("TAG_LIKES_ME_FRAGMENT")

        waitFor { texts(tab.requireView()).firstOrNull { it == app.getString(R.string.no_pretenders_like_you_yet) } }
    }

}
