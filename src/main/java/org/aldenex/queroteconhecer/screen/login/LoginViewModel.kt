/*
 * Drives Facebook login and the tutorial list for the login screen, and reports outcomes through
 * LiveData. loginFacebook gets a Facebook token from the repository, authenticates it and passes
 * the HTTP response to callNextAction. That method recovers an AuthenticationResponse from the
 * error body or the body and stamps it with the status code. Codes 201 and 402 go through
 * saveTokenAndUser, which persists the data and then routes it; code 200 routes directly.
 * onAuthenticateFacebookResponse then signals authenticated, needSignature or needRegister, and
 * login failures are posted to mutableErrorMessage.
 */
package org.aldenex.queroteconhecer.screen.login

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.auth.Authentication
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import retrofit2.HttpException
import retrofit2.Response

class LoginViewModel(private val repository: LoginContract.Repository) : BaseViewModel(), LoginContract.ViewModel {

    /**
     * Private mutable backing fields; the overridden properties below expose them read-only, so
     * only this class posts values. The Unit-typed ones carry no data, only the event.
     */
    private val mAuthenticated = MutableLiveData<Unit>()
    private val mNeedSignature = MutableLiveData<Unit>()
    private val mTutorials = MutableLiveData<List<Tutorial>>()
    private val mNeedRegister = MutableLiveData<AuthenticationResponse>()

    override val authenticated: LiveData<Unit>
        get() = mAuthenticated

    override val needRegister: LiveData<AuthenticationResponse>
        get() = mNeedRegister

    override val needSignature: LiveData<Unit>
        get() = mNeedSignature

    override val tutorials: LiveData<List<Tutorial>>
        get() = mTutorials

    override fun loginFacebook(activity: Activity, callback: CallbackManager) {
        viewModelScope.launch {
            try {
                val facebookToken = repository.fetchFacebookUserToken(WeakReference(activity), callback)
                // Only the token carries data here; every Language field is null.
                val authentication = Authentication(facebookToken, Language(null, null, null))
                val response = repository.authenticateFacebook(authentication)
                callNextAction(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableErrorMessage.postValue(ExceptionHelper.getMessage(e))
            }
        }
    }

    override fun fetchTutorial() {
        launchWithLoading {
            val tutorials = repository.fetchTutorial()
            mTutorials.postValue(tutorials)
        }
    }

    /**
     * The status is checked before any parsing, so a 401 always ends in an error message and is
     * never routed.
     */
    internal fun callNextAction(response: Response<AuthenticationResponse>) {
        if (response.code() == 401) {
            mutableErrorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
            return
        }

        val authenticationResponse = getAuthenticationResponseFromJson(response)
        if (authenticationResponse != null) {

            // responseCode is copied from the HTTP status because the routing methods read it from
            // this object, not from the Response. Example: a 402 whose error body holds a user is
            // saved, then routed by its accepted and isPremium flags.
            authenticationResponse.responseCode = response.code()

            if (authenticationResponse.responseCode == 201 || authenticationResponse.responseCode == 402) {
                saveTokenAndUser(authenticationResponse)
            } else if (authenticationResponse.responseCode == 200) {
                onAuthenticateFacebookResponse(authenticationResponse)
            } else {
                mutableErrorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
                return
            }

        } else {
            mutableErrorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
        }
    }

    /**
     * Prefers a JSON error body, because non-2xx responses carry their payload there. A parsed
     * object with neither user nor id counts as absent. Parse errors are ignored and the method
     * falls back to response.body(), which Retrofit leaves null for non-2xx responses, so
     * callNextAction then posts an error.
     */
    private fun getAuthenticationResponseFromJson(response: Response<AuthenticationResponse>): AuthenticationResponse? {
        val rawErrorBody = response.errorBody()
        if (rawErrorBody != null) {
            var authenticationResponse: AuthenticationResponse? = null
            try {
                // string() consumes the error body, so it can be read only once.
                authenticationResponse = Gson().fromJson<AuthenticationResponse>(rawErrorBody!!.string(), AuthenticationResponse::class.java)
                if (authenticationResponse.user == null && authenticationResponse.id == null) {
                    authenticationResponse = null
                }
            } catch (e: Exception) {
            }

            return if (authenticationResponse != null) {
                authenticationResponse
            } else
                response.body()
        } else {
            return response.body()
        }
    }

    /**
     * Branch order matters. A 402 with accepted false only logs and posts nothing. Only a 200 or
     * 201 with accepted and premium both true signals authenticated. A 402 that is accepted but
     * not premium asks for a signature. Anything else, including a null user, goes to
     * needRegister.
     */
    internal fun onAuthenticateFacebookResponse(authenticationResponse: AuthenticationResponse) {
        if (authenticationResponse.responseCode == 402 && authenticationResponse.user?.accepted == false) {
            Log.d("LoginViewModel", authenticationResponse.user!!.toString())
        } else

            if ((authenticationResponse.responseCode == 201 || authenticationResponse.responseCode == 200) && (authenticationResponse.user?.accepted == true && authenticationResponse.user?.isPremium == true)) {
                mAuthenticated.postValue(Unit)
            } else if (authenticationResponse.responseCode == 402 && authenticationResponse.user?.accepted == true && authenticationResponse.user?.isPremium == false) {
                mNeedSignature.postValue(Unit)
            } else {
                mNeedRegister.postValue(authenticationResponse)
            }
    }


    /**
     * Runs inside launchWithLoading. When user.id is null, nothing is saved or routed, so no
     * LiveData receives a value.
     */
    override fun saveTokenAndUser(authenticationResponse: AuthenticationResponse) {
        launchWithLoading {
            if (authenticationResponse.user?.id != null) {
                repository.saveTokenAndUser(authenticationResponse)
                onAuthenticateFacebookResponse(authenticationResponse)
            }
        }
    }
}
