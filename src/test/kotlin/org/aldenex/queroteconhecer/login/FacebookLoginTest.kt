package org.aldenex.queroteconhecer.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import org.aldenex.queroteconhecer.AppTest
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.profile.shows
import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.login.LoginActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Facebook's servers are not here: the SDK's login screen (FacebookActivity) is started for real,
 * and the test answers it as that screen would, with an access token made here.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest : AppTest() {

    /** What the device does at the app's start and Robolectric does not: create the manifest's providers. */
    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun logsInWithFacebookAndGoesHome() {
        val id = server.addCustomer("+5511912340000", "Maria", "F", "1995-04-10", "São Paulo", "SP")
        server.setSubscriptionPaid(id, 1, 2)
        server.linkFacebook(id, "EAAB-maria")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { login.findViewById<ViewPager>(R.id.homeViewPager).adapter?.count?.takeIf { it == 5 } }

        answerFacebook(login, "EAAB-maria")

        assertEquals(HomeActivity::class.java.name, nextStarted(login).component?.className)
        assertEquals(id, PreferencesHelperImpl(app).getUser()?.id)
    }

    @Test
    fun routesToSignatureOrRegisterAndHelp() {
        // Approved without a subscription (402): the plans.
        server.linkFacebook(server.addCustomer("+5511912341111", "Ana", "F", "1990-01-01", "Campinas", "SP"), "EAAB-ana")
        var login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        answerFacebook(login, "EAAB-ana")
        assertEquals(SignatureActivity::class.java.name, nextStarted(login).component?.className)

        // Not yet accepted: the registration goes on with the answer.
        val bia = server.addCustomer("+5511912342222", "Bia", "F", "1992-02-02", "Santos", "SP")
        server.awaitApproval(bia)
        server.linkFacebook(bia, "EAAB-bia")
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        answerFacebook(login, "EAAB-bia")
        val register = nextStarted(login)
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        assertEquals(bia, register.getParcelableExtra<org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse>("authentication")?.user?.id)

        // "Need help".
        login.findViewById<View>(R.id.txtNeedHelp).performClick()
        assertEquals(HelpScreenActivity::class.java.name, nextStarted(login).component?.className)
    }

    /** Closing Facebook's screen without logging in leaves the user on the login screen with an error message. */
    @Test
    fun cancelledFacebookLoginShowsAnErrorAndStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btnLoginFacebook).performClick()
        val facebook = nextStarted(login)
        assertEquals(FacebookActivity::class.java.name, facebook.component?.className)

        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null)

        waitFor { login.shows(login.getString(R.string.failed_request)).takeIf { it } }
        assertEquals(false, login.isFinishing)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    /** Taps the Facebook button and answers the SDK's login screen with a token for [token]. */
    private fun answerFacebook(login: Activity, token: String) {
        login.findViewById<View>(R.id.btnLoginFacebook).performClick()
        val facebook = nextStarted(login)
        assertEquals(FacebookActivity::class.java.name, facebook.component?.className)
        val request = facebook.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<Parcelable>("request")!!
        val accessToken = AccessToken(
            token, FacebookSdk.getApplicationId(), "10001", listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), null
        )
        // LoginClient.Result.createTokenResult is the SDK's own (package-private) way to build the answer.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, accessToken) as Parcelable
        val answer = Intent().putExtra("com.facebook.LoginFragment:Result", result)
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, answer)
    }
}
