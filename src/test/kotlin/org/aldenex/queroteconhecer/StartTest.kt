package org.aldenex.queroteconhecer

import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.screen.confirmation.ConfirmationActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun freshInstallGoesFromSplashToConfirmation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(ConfirmationActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun storedTokenGoesFromSplashToHome() {
        val id = server.addCustomer("+5511999990000", "Maria", "F", "1995-04-10", "São Paulo", "SP")
        PreferencesHelperImpl(app).saveToken(server.tokenFor(id))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, nextStarted(splash).component?.className)
    }
}
