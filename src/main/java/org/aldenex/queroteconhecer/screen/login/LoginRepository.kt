/*
 * Implements the login repository by handing each call to an injected helper: the API helper sends
 * the Facebook authentication, the Facebook helper fetches the user token, and the data resource
 * helper loads tutorials. The tutorials are loaded for the language held in preferences.
 * saveTokenAndUser first has the messaging helper store the FCM token, then writes theme, token
 * and user to preferences.
 */
package org.aldenex.queroteconhecer.screen.login

import android.app.Activity
import com.facebook.CallbackManager
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.dataresource.DataResourceHelper
import org.aldenex.queroteconhecer.helper.facebook.FacebookLoginHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import retrofit2.Response

class LoginRepository(
        private val apiHelper: ApiHelper,
        private val preferencesHelper: PreferencesHelper,
        private val dataResourceHelper: DataResourceHelper,
        private val facebookLoginHelper: FacebookLoginHelper,
        private val firebaseMessagingHelper: FirebaseMessagingHelper
) : LoginContract.Repository {

        override suspend fun authenticateFacebook(authentication: Authentication):
                Response<AuthenticationResponse> {
                return apiHelper.authenticateFacebook(authentication)
        }

        override suspend fun fetchFacebookUserToken(
                reference: WeakReference<Activity>,
                callback: CallbackManager
        ): String? {
                return facebookLoginHelper.fetchUserToken(reference, callback)
        }

        override suspend fun fetchTutorial(): List<Tutorial> {
                // The language is read on each call, so a changed preference applies to the next
                // fetch.
                return dataResourceHelper.fetchTutorials(preferencesHelper.getCurrentLanguage())
        }

        override suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse) {
                // Runs before any preference write below.
                firebaseMessagingHelper.storeFcmToken()

                // The block runs at once and resumes with Unit after the writes, so the function
                // returns only when all of them are done.
                suspendCancellableCoroutine { continuation ->
                        authenticationResponse.changeColor?.let {
                                preferencesHelper.saveTheme()
                        }
                        preferencesHelper.saveToken(authenticationResponse.token)
                        preferencesHelper.saveUser(authenticationResponse.user)
                        continuation.resume(Unit)
                }
        }
}
