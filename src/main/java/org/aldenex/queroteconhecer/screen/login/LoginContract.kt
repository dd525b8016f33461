/*
 * Declares the login screen's two layers: a view model that publishes the authenticated,
 * need-register, need-signature and tutorial outcomes as LiveData and takes login, tutorial and
 * save requests, and a repository whose suspend functions do the matching network, Facebook SDK
 * and storage work.
 */
package org.aldenex.queroteconhecer.screen.login

import android.app.Activity
import androidx.lifecycle.LiveData
import com.facebook.CallbackManager
import java.lang.ref.WeakReference
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import retrofit2.Response

interface LoginContract {
    interface ViewModel : BaseContract.ViewModel {

        val authenticated: LiveData<Unit>

        val needRegister: LiveData<AuthenticationResponse>

        val needSignature: LiveData<Unit>

        val tutorials: LiveData<List<Tutorial>>

        fun loginFacebook(activity: Activity, callback: CallbackManager)

        fun fetchTutorial()

        fun saveTokenAndUser(authenticationResponse: AuthenticationResponse)
    }

    interface Repository {

        /**
         * Returning the Retrofit Response lets the caller check the HTTP status before reading a
         * possibly null body.
         */
        suspend fun authenticateFacebook(authentication: Authentication): Response<AuthenticationResponse>

        /**
         * The Activity comes wrapped in a WeakReference, so this call holds no strong reference to
         * it; the result is nullable.
         */
        suspend fun fetchFacebookUserToken(reference: WeakReference<Activity>, callback: CallbackManager): String?

        suspend fun fetchTutorial(): List<Tutorial>

        suspend fun saveTokenAndUser(authenticationResponse: AuthenticationResponse)
    }
}
