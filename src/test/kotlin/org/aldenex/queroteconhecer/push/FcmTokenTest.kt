/*
 * Checks how the push token reaches the server under Robolectric. A token handed to
 * FcmService.onNewToken must end up among the logged-in customer's tokens on the test server.
 * Opening home on its profile tab must still load the profile when no token exists. Both tests log
 * in first and poll with waitFor, since the upload and the profile fetch finish off the test
 * thread.
 */
package org.aldenex.queroteconhecer.push

import android.content.Intent
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.util.pushnotification.service.FcmService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J64. Play services, which gives firebase-messaging its token, is not here (README, stand-ins). */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest : AppTest() {

    /**
     * setup runs the activity through create, start and resume with the page extra on the profile
     * tab, so home's start-up work runs as on a launch.
     */
    private fun openProfileTab() = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(app, HomeActivity::class.java).putExtra("page", HomeActivity.PAGE_PROFILE)).setup().get()

    @Test
    fun refreshedTokenIsStoredOnTheServer() {
        val id = loggedIn()
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()

        fcm.onNewToken("token-from-play-services")

        // takeIf turns an empty set into null, so waitFor keeps polling until the upload lands;
        // the assertion then demands exactly this one token.
        assertEquals(setOf("token-from-play-services"), waitFor { server.fcmTokens(id).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun withoutATokenHomeGoesOn() {
        val id = loggedIn()
        val home = openProfileTab()

        // Home asks firebase-messaging for the token before it fetches the profile.
        assertEquals(id, waitFor { home.viewModel.userFetched.value }.id)
        // This is read only after the profile has arrived, so the empty set reflects start-up
        // having finished without any token being sent.
        assertEquals(emptySet<String>(), server.fcmTokens(id))
    }
}
