package org.aldenex.queroteconhecer.push

import android.content.Intent
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.profile.loggedIn
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment
import org.aldenex.queroteconhecer.util.pushnotification.service.FcmService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J64. Play services, which gives firebase-messaging its token, is not here (README, stand-ins). */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest : AppTest() {

    /** firebase-messaging's own token store (one per process, like FirebaseMessaging itself). */
    private fun messagingStore(): Any {
        FirebaseMessaging.getInstance()
        return FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
    }

    /**
     * What firebase-messaging keeps once Play services has handed it [token], as on a phone that got one;
     * FirebaseMessaging.getToken then answers with it.
     */
    private fun deviceHolds(token: String) {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        messagingStore().javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(messagingStore(), "", FirebaseApp.getInstance().options.gcmSenderId, token, version)
    }

    @After
    fun forgetDeviceToken() {
        messagingStore().javaClass.getMethod("deleteAll").apply { isAccessible = true }.invoke(messagingStore())
    }

    private fun openProfileTab() = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(app, HomeActivity::class.java).putExtra("page", HomeActivity.PAGE_PROFILE)).setup().get()

    @Test
    fun refreshedTokenIsStoredOnTheServer() {
        val id = loggedIn()
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()

        fcm.onNewToken("token-from-play-services")

        assertEquals(setOf("token-from-play-services"), waitFor { server.fcmTokens(id).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun homeStoresTheDeviceTokenAndLogoutDropsIt() {
        val id = loggedIn()
        deviceHolds("device-token")
        val home = openProfileTab()
        assertEquals(setOf("device-token"), waitFor { server.fcmTokens(id).takeIf { it.isNotEmpty() } })

        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().requireView()
        tab.findViewById<View>(R.id.btnExit).performClick()
        val dialog = waitFor { home.supportFragmentManager.fragments.filterIsInstance<SingleAlertDialogFragment>().firstOrNull() }
        waitFor { dialog.view }.findViewById<View>(R.id.btnPositive).performClick()

        waitFor { server.fcmTokens(id).takeIf { it.isEmpty() } }
    }

    @Test
    fun withoutATokenHomeGoesOn() {
        val id = loggedIn()
        val home = openProfileTab()

        // Home asks firebase-messaging for the token before it fetches the profile.
        assertEquals(id, waitFor { home.viewModel.userFetched.value }.id)
        assertEquals(emptySet<String>(), server.fcmTokens(id))
    }
}
