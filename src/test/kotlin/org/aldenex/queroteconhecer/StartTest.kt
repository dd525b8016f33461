/*
 * Builds SplashActivity from two stored states and checks the one screen it opens: with nothing
 * saved it goes to ConfirmationActivity, and with a token the test server issued for a seeded
 * customer it goes to HomeActivity. Both tests share onlyScreenOpened, which waits for the first
 * start and then runs the clock on to make sure no second one follows.
 */
package org.aldenex.queroteconhecer

import android.os.Looper
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun freshInstallGoesFromSplashToConfirmation() {
        assertEquals(ConfirmationActivity::class.java.name, onlyScreenOpened())
    }

    @Test
    fun storedTokenGoesFromSplashToHome() {
        val id = server.addCustomer("+5511999990000", "Maria", "F", "1995-04-10", "São Paulo", "SP")
        // The token is saved before the splash is built, so it is already stored when the splash
        // starts.
        PreferencesHelperImpl(app).saveToken(server.tokenFor(id))

        assertEquals(HomeActivity::class.java.name, onlyScreenOpened())
    }

    /** The screen the splash opens, checking that nothing else starts in the 4 s after it (its start waits 3 s). */
    private fun onlyScreenOpened(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = nextStarted(splash).component?.className
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Null here means the splash asked for exactly one screen.
        assertNull(shadowOf(splash).nextStartedActivity)
        return next
    }
}
