package org.aldenex.queroteconhecer.likes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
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
import org.aldenex.queroteconhecer.screen.home.pretender.AlreadyLikeDialog
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LikesTest : AppTest() {

    /**
     * Lazy, so the customer is created on the first access inside a test; JUnit builds a new
     * instance per test, so each test has its own `me`.
     */
    private val me: String by lazy { paidCustomer("Marcos Lima", "M", "+5511999990001") }

    private lateinit var controller: ActivityController<HomeActivity>

    /**
     * With `meHasList` false the package is not set, which leaves the who-liked-me list locked, as
     * the store test needs.
     */
    private fun openLikes(meHasList: Boolean = true): HomeActivity {
        if (meHasList) server.setPackagePaid(me, 1)
        logIn(me)
        // Kept in `controller` so tests can later `pause().resume()` the same activity, as a
        // return from another screen; `setup()` runs it through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("page", 1)).setup()
        return controller.get()
    }

    /** The likes tab on "whom I liked", as the user selects it. */
    private fun openILike(): HomeActivity = openLikes().apply {
        // Waits until both tabs exist, so `getTabAt(1)!!` cannot be null, then selects the second
        // tab.
        waitFor { findViewById<TabLayout>(R.id.tabLayout).takeIf { it.tabCount == 2 } }.getTabAt(1)!!.select()
    }

    /**
     * Looks inside `HomeLikesFragment`'s child fragments by tag and yields null until that
     * fragment has a view, so `list()` on the result does not throw in `requireView`.
     */
    private fun HomeActivity.likesTab(tag: String): Fragment = waitFor {
        supportFragmentManager.fragments.filterIsInstance<HomeLikesFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.view != null }
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rvPretenders)

    /** Taps the row showing [name] and gives the intent the app starts. */
    private fun HomeActivity.tapRow(tab: Fragment, name: String): Intent {
        // Only rows the RecyclerView has attached are searched, and matching is by prefix, so
        // "Ana" finds a row whose text begins "Ana Souza".
        val row = waitFor {
            val rv = tab.list()
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith(name) } }
        }
        // The click goes to the row's image, not to the row itself.
        row.findViewById<View>(R.id.imgPretender).performClick()
        return nextStarted(this, PretenderDetailActivity::class.java)
    }

    /** Opens the profile the list started, for the list's result, and waits for [name] to show. */
    private fun HomeActivity.openDetail(started: Intent, name: String): PretenderDetailActivity {
        // The profile is built from the very intent the list started, so its extras are the ones
        // the list sent.
        val detail = Robolectric.buildActivity(PretenderDetailActivity::class.java, started).setup().get()
        // Sets home as the calling activity, as if the profile had been started for a result.
        shadowOf(detail).setCallingActivity(componentName)
        // Yields null until the profile's title begins with "$name, ", which shows the profile has
        // loaded.
        waitFor { detail.findViewById<TextView>(R.id.txtPretender).text.toString().takeIf { it.startsWith("$name, ") } }
        return detail
    }

    /** Gives the list the result [detail] finished with, as the user comes back to it. */
    private fun HomeActivity.receiveFrom(detail: PretenderDetailActivity) {
        assertTrue(detail.isFinishing)
        // Robolectric matches `detail.intent` to the request home started, so home's result
        // handler gets the profile's own result code and intent.
        shadowOf(this).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
    }

    /** Plays PretenderDetailActivity's answer: the action (1 like, 2 super like, 0 dislike) and the profile. */
    private fun HomeActivity.detailAnswers(detail: Intent, action: Int) {
        // The result puts the action Int under "pretender" and the profile from the request under
        // "pretender2".
        val pretender = detail.getParcelableExtra<Pretender>("pretender")
        shadowOf(this).receiveResult(detail, Activity.RESULT_OK,
            Intent().putExtra("pretender", action).putExtra("pretender2", pretender))
    }

    @Test
    fun whoLikedMeListsThemAndLikingBackFromTheProfileMakesAMatch() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        server.setPackagePaid(ana, 2)
        // `first` of the pair is the HTTP status; Ana's package is set before her super like.
        assertEquals(200, restAs(ana, "POST", "v4/customers/$me/super-like").first)
        assertEquals(200, restAs(bia, "POST", "v4/customers/$me/like").first)
        val home = openLikes()
        val tab = home.likesTab("TAG_LIKES_ME_FRAGMENT")
        waitFor { texts(tab.list()).takeIf { shown -> shown.any { it.startsWith("Ana") } && shown.any { it.startsWith("Bia") } } }

        val started = home.tapRow(tab, "Ana")
        val detail = home.openDetail(started, "Ana Souza")
        // Opened from who-liked-me, the profile hides its reject button.
        assertFalse(detail.findViewById<View>(R.id.btnReject).isShown)
        detail.findViewById<View>(R.id.btnLike).performClick()
        home.receiveFrom(detail)

        // Ana had already super-liked, so the like back must make the server record a match; a
        // `MatchFragment` then appears in the tab's child fragments.
        waitFor { server.isMatch(me, ana).takeIf { it } }
        waitFor { tab.childFragmentManager.fragments.filterIsInstance<MatchFragment>().firstOrNull() }
    }

    @Test
    fun whoLikedMeAnswersASuperLikeAndADislikeThroughTheServer() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        restAs(ana, "POST", "v4/customers/$me/like")
        restAs(bia, "POST", "v4/customers/$me/like")
        server.setPackagePaid(me, 2)
        val home = openLikes()
        val tab = home.likesTab("TAG_LIKES_ME_FRAGMENT")

        // Action 2 is a super like; the server must store a like of type 2 from me to Ana.
        home.detailAnswers(home.tapRow(tab, "Ana"), 2)
        waitFor { server.likes().firstOrNull { it["from"] == me && it["to"] == ana && (it["type"] as Number).toInt() == 2 } }
        // Ana liked me first, so the super like also makes a match.
        assertTrue(server.isMatch(me, ana))

        // Action 0 is a dislike: the server records it and Bia's row leaves the list.
        home.detailAnswers(home.tapRow(tab, "Bia"), 0)
        waitFor { server.disliked(me, bia).takeIf { it } }
        waitFor { texts(tab.list()).takeIf { shown -> shown.none { it.startsWith("Bia") } } }
    }

    @Test
    fun whoLikedMeWithoutThePackageOffersTheListInTheStoreAndShowsItOnceBought() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        restAs(ana, "POST", "v4/customers/$me/like")
        val home = openLikes(meHasList = false)
        val tab = home.likesTab("TAG_LIKES_ME_FRAGMENT")

        // Without the package the tab shows the hire button and hides the list.
        val hire = waitFor { tab.requireView().findViewById<View>(R.id.btn_hire_plan).takeIf { it.isShown } }
        assertEquals(View.GONE, tab.list().visibility)
        hire.performClick()

        val store = nextStarted(home, StoreActivity::class.java)
        // The extra's default is 0, so reading 1 proves the button set it.
        assertEquals(1, store.getIntExtra("store_activity_showcase", 0))

        // Bought in the store: coming back reloads the list.
        server.setPackagePaid(me, 1)
        // Pausing and resuming stands for the return from the store; the list must reload there,
        // now that the package is set.
        controller.pause().resume()
        waitFor { texts(tab.list()).takeIf { shown -> shown.any { it.startsWith("Ana") } } }
    }

    @Test
    fun whoLikedMeEmptyShowsThePlaceholder() {
        val tab = openLikes().likesTab("TAG_LIKES_ME_FRAGMENT")

        // Nobody has liked me, so the tab shows the placeholder text.
        waitFor { texts(tab.requireView()).firstOrNull { it == app.getString(R.string.no_pretenders_like_you_yet) } }
    }

    @Test
    fun whoLikedMePagesPastTheFirstPage() {
        // `%02d` pads the index, e.g. 1 gives "+5511988880001" and 12 gives "+5511988880012".
        val likers = (1..12).map { paidCustomer("Moça $it", "F", "+55119888800%02d".format(it)) }
        likers.forEach { restAs(it, "POST", "v4/customers/$me/like") }
        val home = openLikes()
        val tab = home.likesTab("TAG_LIKES_ME_FRAGMENT")

        // `itemCount` counts rows the adapter holds, not only those on screen; it reaches 12 only
        // once every liker has been loaded.
        waitFor { tab.list().adapter!!.itemCount.takeIf { it == 12 } }
    }

    @Test
    fun whomILikedListsThemAndADislikeFromTheProfileTakesThemOff() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        val bia = paidCustomer("Bia Rocha", "F", "+5511999990003")
        restAs(me, "POST", "v4/customers/$ana/like")
        restAs(me, "POST", "v4/customers/$bia/like")
        val home = openILike()
        val tab = home.likesTab("TAG_I_LIKE_FRAGMENT")
        waitFor { texts(tab.list()).takeIf { shown -> shown.any { it.startsWith("Ana") } && shown.any { it.startsWith("Bia") } } }

        val started = home.tapRow(tab, "Bia")
        // The intent the list started carries Bia's profile under "pretender".
        assertEquals(bia, started.getParcelableExtra<Pretender>("pretender")?.id)
        val detail = home.openDetail(started, "Bia Rocha")
        // Rejecting an already liked profile asks for confirmation in `AlreadyLikeDialog`; its
        // dislike button confirms.
        detail.findViewById<View>(R.id.btnReject).performClick()
        val confirm = waitFor { detail.supportFragmentManager.fragments.filterIsInstance<AlreadyLikeDialog>().firstOrNull { it.view != null } }
        confirm.requireView().findViewById<View>(R.id.clDislike).performClick()
        waitFor { server.disliked(me, bia).takeIf { it } }
        waitFor { detail.isFinishing.takeIf { it } }
        // No result is handed back here; the list must refresh on resume alone.
        controller.pause().resume()

        // The dislike also removes the earlier like from me to Bia.
        assertTrue(server.likes().none { it["from"] == me && it["to"] == bia })
        waitFor { texts(tab.list()).takeIf { shown -> shown.any { it.startsWith("Ana") } && shown.none { it.startsWith("Bia") } } }
    }

    @Test
    fun whomILikedSuperLikeFromTheProfileIsStoredAsASuperLike() {
        val ana = paidCustomer("Ana Souza", "F", "+5511999990002")
        restAs(me, "POST", "v4/customers/$ana/like")
        // `me` gets package 2 before the super like is tried.
        server.setPackagePaid(me, 2)
        val home = openILike()
        val tab = home.likesTab("TAG_I_LIKE_FRAGMENT")

        val detail = home.openDetail(home.tapRow(tab, "Ana"), "Ana Souza")
        detail.findViewById<View>(R.id.btnSuperLike).performClick()
        home.receiveFrom(detail)

        waitFor { server.likes().firstOrNull { it["from"] == me && it["to"] == ana && (it["type"] as Number).toInt() == 2 } }
    }
}
