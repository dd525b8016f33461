/*
 * This view model drives an SMS phone login. It unmasks and stores the phone number, checks
 * Brazilian number length, requests a code and runs a ten-minute countdown. It then submits the
 * entered code with language data, parses the auth response from either the error body or the
 * body, saves the token and user, and routes the screen through LiveData events. The requested
 * number, the timer value and the timer job are shared between requestSmsCode and incrementTimer.
 * The three language getters fill fields that submitCode reads, so until they complete those
 * fields keep their initial values.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.exception.BillingException
import retrofit2.HttpException
import retrofit2.Response

class SmsLoginViewModel(val repository: SmsLoginContract.Repository) : BaseViewModel(),
    SmsLoginContract.ViewModel {

    /**
     * Each event is declared as read-only LiveData for observers but created as MutableLiveData,
     * so only this view model posts to it.
     */
    override val timerFinished: LiveData<Unit> = MutableLiveData()
    override val timerChanged: LiveData<String> = MutableLiveData()
    override val redirectToHome: LiveData<Unit> = MutableLiveData()
    override val alertFullNumber: LiveData<Unit> = MutableLiveData()
    override val redirectToSmsCode: LiveData<Unit> = MutableLiveData()
    override val loadingSmsCode: LiveData<Boolean> = MutableLiveData()
    override val redirectToRegister: LiveData<Unit> = MutableLiveData()
    override val redirectToApproval: LiveData<Unit> = MutableLiveData()
    override val redirectToSignature: LiveData<Unit> = MutableLiveData()
    override val redirectToPhoneNumber: LiveData<Unit> = MutableLiveData()
    override val loadingPhoneNumber: LiveData<Boolean> = MutableLiveData()

    /**
     * Remaining countdown in milliseconds. It is reset to TEN_MINUTES after each successful code
     * request and lowered by ONE_SECOND per tick.
     */
    var mTimer: Long = TEN_MINUTES
    private var mPhoneNumber: String = ""
    /**
     * Holds the most recently launched tick coroutine, so a new request can cancel the running
     * countdown.
     */
    private var mTimerJob: Job? = null

    private var deviceLanguage:String?=""
    private var locationLanguage:String?=""
    private var currentLanguage:String?=""

    /**
     * If neither body yields a response, or the status is outside 200, 201, 402 and 403, an error
     * built from the HTTP status is posted and nothing is saved.
     */
    private fun callNextAction(response: Response<AuthenticationResponse>) {
        val authResponse = getAuthenticationResponseFromJson(response)
        if (authResponse != null) {
            // The HTTP status overwrites whatever code the JSON carried, so the branch below and
            // later readers see the real status.
            authResponse.responseCode = response.code()
            when (authResponse.responseCode) {
                // 200, 201, 402 and 403 all persist the session; 402 still counts as a login,
                // redirect() picks the screen from the user's billing state, and 403 awaits approval.
                201, 402, 403 -> saveTokenAndUser(
                    authResponse,
                    response
                )
                200 -> saveTokenAndUser(authResponse, response)
                else -> {
                    mutableErrorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
                }
            }
        } else {
            mutableErrorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
        }
    }

    /**
     * The error body is preferred, because a 402 or 403 still carries the user there. It is kept
     * only if it has a user or an id. Otherwise the method falls back to body(), which Retrofit
     * leaves null for unsuccessful responses.
     */
    private fun getAuthenticationResponseFromJson(
        response: Response<AuthenticationResponse>,
    ): AuthenticationResponse? {
        val error = response.errorBody()
        if (error != null) {
            var responseError: AuthenticationResponse? = null
            try {
                // string() consumes the error stream, so it can be read only once. A parse failure
                // is swallowed and the method falls through to body().
                responseError = Gson().fromJson(error.string(), AuthenticationResponse::class.java)
                if (responseError.user == null && responseError.id == null) {
                    responseError = null
                }
            } catch (error: Exception) {
                // Do nothing
            }
            if (responseError != null) {
                return responseError
            }
        }
        return response.body()
    }

    /**
     * Each call launches one coroutine that waits a second and subtracts ONE_SECOND, then either
     * posts timerFinished or posts the new time and calls itself again. For example, 600000
     * becomes 599000 and is shown as "09:59". Because it starts from a multiple of ONE_SECOND, the
     * value reaches exactly 0.
     */
    fun incrementTimer() {
        mTimerJob = viewModelScope.launch {
            delay(ONE_SECOND)

            mTimer -= ONE_SECOND

            if (mTimer == 0L) {
                timerFinished.postValueIfMutable(Unit)
            } else {
                // With the UTC zone, Date(mTimer) formats as a plain duration with no local offset
                // added.
                timerChanged.postValueIfMutable(
                    SimpleDateFormat(
                        "mm:ss",
                        Locale.getDefault()
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(mTimer))
                )
                incrementTimer()
            }
        }
    }

    /**
     * 404 and any unlisted status go to registration. For 402, only a non-null user who is not
     * premium and has accepted goes to signature; every other 402 case goes home.
     */
    internal fun redirect(
        response: Response<AuthenticationResponse>,
        user: User? = response.body()?.user
    ) {
        when (response.code()) {
            404 -> redirectToRegister.postValueIfMutable(Unit)
            402 -> {
                // A 402 comes as an error body, so the user is the one parsed from it.
                val isWaitingForCharge = user != null && user.isPremium == false
                if (isWaitingForCharge && user?.accepted == true) {
                    redirectToSignature.postValueIfMutable(Unit)
                } else {
                    redirectToHome.postValueIfMutable(Unit)
                }
            }
            403 -> redirectToApproval.postValueIfMutable(Unit)
            201, 200 -> redirectToHome.postValueIfMutable(Unit)
            else -> redirectToRegister.postValueIfMutable(Unit)
        }
    }

    /**
     * Saving and redirecting happen only when the parsed user has an id. Without one, nothing is
     * posted except clearing the loading flag in finally.
     */
    private fun saveTokenAndUser(
        authenticationResponse: AuthenticationResponse,
        response: Response<AuthenticationResponse>
    ) {
        viewModelScope.launch {
            try {
                if (authenticationResponse.user?.id != null) {
                    loadingSmsCode.postValueIfMutable(true)
                    repository.saveTokenAndUser(authenticationResponse)
                    redirect(response, authenticationResponse.user)
                }
            } catch (error: Exception) {
                handleException(error)
            } finally {
                loadingSmsCode.postValueIfMutable(false)
            }
        }
    }

    /**
     * Both values are milliseconds.
     */
    companion object {
        const val ONE_SECOND: Long = 1000
        const val TEN_MINUTES: Long = 600000 // Ten minutes
    }


    /**
     * The three language getters each store one repository value that submitCode later bundles
     * into a Language.
     */
    override fun getCurrentLanguage() {
        launchWithLoading {
            currentLanguage=repository.getCurrentLanguage()
        }
    }

    override fun getDeviceLanguage() {
        launchWithLoading {
            deviceLanguage = repository.getDeviceLanguage()
        }
    }

    override fun getLocationLanguage() {
        launchWithLoading {
            locationLanguage = repository.getLocationLanguage()
        }
    }

    /**
     * A null phoneNumber reuses the last stored number, so a resend needs no new input. A blank
     * number stops here without any event.
     */
    override fun requestSmsCode(
        phoneNumber: String?,
        isBrazil: Boolean,
        ddi: String,
        isoCode: String,
        isIgnorePhoneNinthDigit: Boolean
    ) {
        mPhoneNumber = phoneNumber ?: mPhoneNumber

        if (mPhoneNumber.isBlank()) {
            return
        }

        // Only spaces and dashes are removed, so a leading plus sign stays. The repository request
        // below still receives the masked mPhoneNumber.
        val unmaskedPhoneNumber = mPhoneNumber.trim()
            .replace(" ", "")
            .replace("-", "")

        // Save phone number before
        savePhoneNumber(unmaskedPhoneNumber)

        // For example, "+55 11 9999-9999" unmasks to 13 characters, which triggers alertFullNumber
        // unless the ninth-digit check is ignored. Fewer than 13 characters posts an error, and 14
        // passes.
        if (isBrazil) {
            val length = unmaskedPhoneNumber.length
            if (length < 13) {
                mutableErrorMessage.postValue(ErrorMessage(R.string.type_full_phone_number))
                return
            } else if (!isIgnorePhoneNinthDigit && length == 13) {
                alertFullNumber.postUnit()
                return
            }
        }
        viewModelScope.launch {
            try {
                // The code screen is opened before the request completes. On failure,
                // redirectToPhoneNumber sends the user back.
                redirectToSmsCode.postValueIfMutable(Unit)
                loadingSmsCode.postValueIfMutable(true)
                repository.requestSmsCode(
                    mPhoneNumber,
                    ddi,
                    isoCode
                )
                // The old countdown is cancelled before resetting mTimer, so two tick chains never
                // decrement it together. The timer starts only after the request succeeds.
                mTimerJob?.cancel()
                mTimer = TEN_MINUTES
                incrementTimer()
            } catch (error: Exception) {
                mutableErrorMessage.postValue(ExceptionHelper.getMessage(error))
                redirectToPhoneNumber.postValueIfMutable(Unit)
            } finally {
                loadingSmsCode.postValueIfMutable(false)
            }
        }
    }

    override fun savePhoneNumber(phoneNumber: String) {
        SentryLogcatAdapter.e("testsavephone",phoneNumber)
        launchWithLoading {
            repository.savePhoneNumber(phoneNumber)
        }
    }

    /**
     * A 404 skips parsing and goes straight to redirect, which opens registration. Every other
     * status, 201 included, goes through callNextAction.
     */
    override fun submitCode(smsCode: String) {
        viewModelScope.launch {
            try {
                loadingSmsCode.postValueIfMutable(true)
                val language= Language(deviceLanguage,locationLanguage,currentLanguage)
                SentryLogcatAdapter.e("languageSMS",language.toString())
                val authResponse =
                    repository.submitCode(smsCode,language)
                if (authResponse.code() == 404) {
                    redirect(authResponse)
                } else if (authResponse.code() == 201) {
                    callNextAction(authResponse)
                } else {
                    callNextAction(authResponse)
                }
            } catch (error: Exception) {
                error.printStackTrace()
                // A BillingException with code 3 is shown as a connection failure. Every other
                // error uses the generic message from ExceptionHelper.
                if (error is BillingException && error.code == 3) {
                    mutableErrorMessage.postValue(ErrorMessage(R.string.there_was_a_fail_check_your_internet_connection))
                } else {
                    mutableErrorMessage.postValue(ExceptionHelper.getMessage(error))
                }
            } finally {
                loadingSmsCode.postValueIfMutable(false)
            }
        }
    }

}
