/*
 * Runs phone-number sign-up and registration for the screen, reporting every outcome through
 * LiveData fields. requestSmsCode cleans and checks the number, stores it and asks for a code,
 * then starts a one-second countdown that incrementTimer keeps going by re-launching itself.
 * submitCode sends the code with the collected language, then callNextAction and redirect pick a
 * destination from the HTTP status. registerUser builds a Register from the form and the same
 * language object, which the three fetch…Language methods fill in. Results for these calls are
 * posted to LiveData rather than returned.
 */
package org.aldenex.queroteconhecer.screen.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.net.HttpURLConnection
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
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.register.Register
import org.aldenex.queroteconhecer.model.exception.BillingException
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.HttpException
import retrofit2.Response

class RegisterViewModel(internal val repository: RegisterContract.Repository) : BaseViewModel(), RegisterContract.ViewModel {

    /**
     * Caches the registration result so that a retry of registerUser reuses it instead of
     * registering again.
     */
    private var mAuthenticationResponse: AuthenticationResponse? = null

    override val redirectToHome: LiveData<Unit> = MutableLiveData()
    override val redirectToApproval: LiveData<Unit> = MutableLiveData()
    override val redirectToRegister: LiveData<Unit> = MutableLiveData()
    override val alertFullNumber: LiveData<Unit> = MutableLiveData()
    override val timerFinished: LiveData<Unit> = MutableLiveData()
    override val timerChanged: LiveData<String> = MutableLiveData()
    internal val mRegistered = MutableLiveData<Unit>()
    override val countryFetched: LiveData<CountryFetched> = MutableLiveData()
    override val phoneNumber: LiveData<String> = MutableLiveData()
    internal val mErrorCpfValidation = MutableLiveData<ErrorMessage>()
    internal val mErrorRegistrationFormNotFound = MutableLiveData<ErrorMessage>()
    private var mPhoneNumber =""

    companion object{
        const val ONE_SECOND = 1000L
        const val TEN_MINUTES = 600000L
        const val HTTP_PRECONDITION_REQUIRED = 428
    }
    /**
     * Countdown in milliseconds: reset to TEN_MINUTES before each new SMS request and reduced by
     * ONE_SECOND per tick.
     */
    internal var mTimer = TEN_MINUTES
    /**
     * Holds the most recent tick coroutine, so cancelling it stops the running countdown.
     */
    private var mTimerJob: Job? = null
    /**
     * Starts with all fields null; fetchCurrentLanguage, fetchDeviceLanguage and
     * fetchLocationLanguage each set one field. registerUser and submitCode send whatever has been
     * set by then.
     */
    internal var language: Language = Language(null, null, null)

    /**
     * Statuses 201, 402 and 200 go on to saving. Any other status, or a response that yields no
     * AuthenticationResponse, posts the generic error built from the HTTP exception.
     */
    private fun callNextAction(response: Response<AuthenticationResponse>) {
        response.getAuthenticationResponseFromJson()?.also {
            it.responseCode = response.code()
            if (it.responseCode == HttpURLConnection.HTTP_CREATED || it.responseCode == HttpURLConnection.HTTP_PAYMENT_REQUIRED || it.responseCode == HttpURLConnection.HTTP_OK) {
                saveTokenAndUser(it)
            } else {
                errorMessage.postValue(ExceptionHelper.getMessage(HttpException(response)))
            }
        } ?: run { errorMessage.postValue(ExceptionHelper.getMessage(HttpException(response))) }
    }



    /**
     * The error body is tried first, because the accepted statuses can arrive there. A parse is
     * kept only if it has a user or an id. A failed or rejected parse leaves null, and the elvis
     * then falls back to body(), which is null for an unsuccessful response.
     */
    private fun Response<AuthenticationResponse>.getAuthenticationResponseFromJson(): AuthenticationResponse? =
        errorBody()?.let { responseBody ->
            try {
                val response = Gson().fromJson(responseBody.string(), AuthenticationResponse::class.java)
                response.takeIf { it.user != null || it.id != null }
            } catch (e: Exception) {
                null
            }
        } ?: body()

    /**
     * Each tick is a new coroutine that waits one second, then either finishes or launches the
     * next tick. For example, 600000 becomes 599000 and is posted as "09:59".
     */
    internal fun incrementTimer() {
        mTimerJob = viewModelScope.launch {
            delay(ONE_SECOND)
            mTimer -= ONE_SECOND

            if (mTimer == 0L) {
                timerFinished.postValueIfMutable(Unit)
            } else {
                // Formatting in UTC makes the remaining milliseconds read as minutes and seconds
                // without a local-zone offset.
                timerChanged.postValueIfMutable(SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(mTimer)))
                incrementTimer()
            }
        }
    }

    /**
     * Statuses 402, 201 and 200 lead home and 403 leads to approval. Any other code, including
     * null, goes back to registration.
     */
    internal fun redirect(responseCode: Int?) = when (responseCode) {
        HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_OK -> redirectToHome.postValueIfMutable(Unit)
        HttpURLConnection.HTTP_FORBIDDEN -> redirectToApproval.postValueIfMutable(Unit)
        else -> redirectToRegister.postValueIfMutable(Unit)
    }

    private fun saveTokenAndUser(authenticationResponse: AuthenticationResponse) = launchWithLoading {
        try {
            // Without a user id nothing is saved and no redirect is posted.
            authenticationResponse.user?.id ?: return@launchWithLoading
            repository.saveTokenAndUser(authenticationResponse)
            redirect(authenticationResponse.responseCode)
        } catch (e: Exception) {
            handleException(e)
        }
    }

    override fun fetchCurrentLanguage()= launchWithLoading {
        language.current = repository.fetchCurrentLanguage()
    }


    override fun fetchDeviceLanguage()= launchWithLoading {
        language.device = repository.fetchDeviceLanguage()
    }


    override fun fetchLocationLanguage()= launchWithLoading {
        language.location = repository.fetchLocationLanguage()
    }

    override val errorCpfValidation: LiveData<ErrorMessage>
        get() = mErrorCpfValidation

    override val errorRegistrationFormNotFound: LiveData<ErrorMessage>
        get() = mErrorRegistrationFormNotFound

    override val registered: LiveData<Unit>
        get() = mRegistered

    /**
     * Fetches the country on a loading coroutine and posts it to countryFetched.
     */
    override fun getCountry(){
        launchWithLoading {
            val countryFetched =  repository.getCountry()
            this@RegisterViewModel.countryFetched.postValueIfMutable(countryFetched)
        }
    }

    /**
     * A non-null churchRoleMemberVerify takes precedence over churchRole. An empty photo-id list
     * is sent as null. An empty phone is replaced by the stored one.
     */
    override fun registerUser(cpf: String?, name: String?, city: String?, state: String?, phone: String, isBrazil: Boolean, email: String?, genre: String?, aboutMe: String?, birthday: String?, facebookId: String?, invitationCode: String?, education: Int?, churchRole: Int?, photos: List<Int>, interests: List<Interest>, country: String?, memberRecordPhotoIds: List<Int>, churchRoleMemberVerify: Int?){
        launchWithLoading {
            try {


                Log.e("testRole", churchRoleMemberVerify.toString())

                val churchRoleToSend = churchRoleMemberVerify ?: churchRole
                val memberRecordPhotoList = if(memberRecordPhotoIds.isEmpty()) null else memberRecordPhotoIds
                val phoneToSend = phone.ifEmpty { repository.getPhoneNumber() }
                val interestsToSend = interests.map { it.id }

                val register = Register(cpf, name, city, state, aboutMe,
                    email, genre, birthday, phoneToSend, invitationCode,
                    facebookId, churchRoleToSend, education, photos,
                    interestsToSend, memberRecordPhotoList, country, language)
                Log.e("RegisterLanguage", language.toString())
                Log.e("RegisterLanguage", country.toString())

                // The check uses churchRole, not churchRoleToSend. It rejects a role given with no
                // member-record photos, and photos given with no role. For example, churchRole 2
                // with an empty list posts the membership-form message and stops.
                if ((churchRole != null && (memberRecordPhotoList == null || memberRecordPhotoList.isEmpty()))
                    || (churchRole == null && (memberRecordPhotoList != null && memberRecordPhotoList.isNotEmpty()))
                ) {
                    errorMessage.postValue(
                        ExceptionHelper.getMessage(
                            Exception(),
                            R.string.send_the_membership_form_with_the_church_function
                        )
                    )
                    return@launchWithLoading
                }

                // Only calls the server when no earlier result is cached.
                mAuthenticationResponse ?: run {
                    Log.e("RegisterLanguage", language.toString())
                    mAuthenticationResponse = repository.registerUser(register)
                }

                mAuthenticationResponse?.run {
                    // Saving happens only with a token, a user and a user id. The user's interests
                    // are replaced with the list passed in, and the theme flag is true only for
                    // gender "M".
                    if (token != null && user != null && user?.id != null) {
                        user?.interests = interests
                        repository.saveTokenAndUser(token!!, user!!)
                        repository.saveTheme(register.gender == "M")
                        repository.storeFcmToken()
                        mRegistered.postValue(Unit)
                    }
                }
            } catch (exception: Exception) {
                // Statuses 400 and 404 go to the CPF error. Status 428 and status 500 both post to
                // errorRegistrationFormNotFound, each with its own message. Other HTTP codes post
                // nothing.
                if (exception is HttpException) {
                    when (exception.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_NOT_FOUND -> {
                            mErrorCpfValidation.postValue(
                                ExceptionHelper.getMessage(
                                    exception,
                                    R.string.cpf_not_found
                                )
                            )
                        }
                        HTTP_PRECONDITION_REQUIRED -> {
                            mErrorRegistrationFormNotFound.postValue(
                                ExceptionHelper.getMessage(
                                    exception,
                                    R.string.register_not_found
                                )
                            )
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            mErrorRegistrationFormNotFound.postValue(
                                ExceptionHelper.getMessage(
                                    exception,
                                    R.string.internal_server_error
                                )
                            )
                        }

                    }
                } else {
                    errorMessage.postValue(ExceptionHelper.getMessage(exception))
                }
            }
        }
    }

    /**
     * The raw argument is kept in mPhoneNumber before the blank check, so even a blank number is
     * remembered.
     */
    override fun requestSmsCode(phoneNumber: String, isBrazil: Boolean, ddi: String, isoCode: String) {
        mPhoneNumber = phoneNumber

        if (phoneNumber.isBlank()) return

        // The cleaned number is stored before validation runs, so rejected numbers are saved too.
        // For example, " 11 98765-4321" becomes "11987654321". With isBrazil, its 11 characters
        // are under 13 and post the full-number error.
        val finalString = phoneNumber.trim().replace(" ", "").replace("-", "")
        savePhoneNumber(finalString)

        if (isBrazil && finalString.length < 13){
            errorMessage.postValue(ErrorMessage(R.string.type_full_phone_number))
            return
        }

        // A Brazilian number of exactly 13 characters only raises alertFullNumber; no SMS is
        // requested here.
        if(isBrazil && finalString.length==13){
            alertFullNumber.postUnit()
            return
        }

        launchWithLoading {
            try {
                // The request receives the phoneNumber argument as passed in, not the cleaned
                // string.
                repository.requestSmsCode(phoneNumber, ddi, isoCode)
                // The old countdown is cancelled only after the request succeeds, so a failed
                // request leaves any running timer untouched.
                mTimerJob?.cancel()
                mTimer = TEN_MINUTES
                incrementTimer()
            } catch (e: Exception) {
                errorMessage.postValue(ExceptionHelper.getMessage(e))
            }
        }
    }

    override fun savePhoneNumber(phoneNumber: String) = launchWithLoading {
        repository.savePhoneNumber(phoneNumber)
    }

    /**
     * The recipient is fixed; only the subject and text come from the caller.
     */
    override fun sendEmail(subject: String, text: String) {
        repository.sendEmail("contact@support.example", subject, text)
    }

    override fun submitCode(smsCode: String) {
        launchWithLoading {
            try {
                val response = repository.submitCode(smsCode, language)
                // A 404 skips response parsing and goes straight to redirect, which sends it to
                // registration.
                if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    redirect(response.code())
                }else if (response.code() != HttpURLConnection.HTTP_CREATED) {
                    callNextAction(response)
                } else {
                    // On 201 the purchase is acknowledged before the response is handled. If
                    // acknowledging throws, callNextAction is skipped and the catch below posts
                    // the error.
                    repository.acknowledgePurchase()
                    callNextAction(response)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A BillingException with code 3 gets the connection message; everything else gets
                // the generic message.
                if(exception is BillingException && exception.code == 3){
                    errorMessage.postValue(ErrorMessage(R.string.there_was_a_fail_check_your_internet_connection))
                }else {
                    errorMessage.postValue(ExceptionHelper.getMessage(exception))
                }
            }
        }
    }

    /**
     * On failure an empty string is posted, so observers still receive a value.
     */
    override fun getPhoneNumber() {

        launchWithLoading {
            try {
                val phone = repository.getPhoneNumber()
                phoneNumber.postValueIfMutable(phone)
            }catch (e: Exception){
                phoneNumber.postValueIfMutable("")

            }

        }
    }
}
