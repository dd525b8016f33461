/*
 * Base ViewModel that turns failures into LiveData signals. dispatchError routes a code and
 * message to the redirect, profile, inactivated, warning or error streams. launchWithLoading runs
 * a coroutine with loading toggled around it and sends any caught exception through
 * handleException into that same routing. Every stream is written with postValue, so any thread
 * may feed it.
 */
package org.aldenex.queroteconhecer.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.aldenex.queroteconhecer.helper.crashlytics.CrashlyticsHelper
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage

abstract class BaseViewModel : ViewModel(), BaseContract.ViewModel, KoinComponent {
    private val mRedirect = MutableLiveData<Int>()
    private val mLoading = MutableLiveData<Boolean>()
    private val mErrorMessage = MutableLiveData<ErrorMessage>()
    private val mWarningMessage = MutableLiveData<ErrorMessage>()
    private val mRedirectProfile = MutableLiveData<ErrorMessage>()
    private val mRedirectInactivated = MutableLiveData<ErrorMessage>()

    internal val crashlyticsHelper: CrashlyticsHelper by inject()

    /**
     * App codes 1 to 7 are matched before the HTTP statuses. For example, code 1 posts redirect 3,
     * code 4 posts the message to redirectProfile with codStatus 4, and 404 posts only a warning.
     * Any unmatched code falls through to errorMessage.
     */
    fun dispatchError(codeAndMessage: Pair<Int, ErrorMessage>) {
        val errorCode = codeAndMessage.first
        val errorMessage = codeAndMessage.second

        when (errorCode) {
            1 -> {
                mRedirect.postValue(3)
            }
            2 -> {
                mRedirect.postValue(2)
            }
            3 -> mRedirectProfile.postValue(errorMessage.copy(codStatus = errorCode))
            4 -> mRedirectProfile.postValue(errorMessage.copy(codStatus = errorCode))
            5 -> mRedirect.postValue(5)
            6 -> mRedirect.postValue(6)
            7 -> mRedirectInactivated.postValue(errorMessage)
            // 500 and 401 post the message and also redirect 1, whereas 403 below posts only the
            // redirect.
            HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                mErrorMessage.postValue(errorMessage)
                mRedirect.postValue(1)
            }
            HttpURLConnection.HTTP_PAYMENT_REQUIRED -> {
                mRedirect.postValue(2)
            }
            HttpURLConnection.HTTP_FORBIDDEN -> {
                mRedirect.postValue(1)
            }
            HttpURLConnection.HTTP_NOT_FOUND -> {
                mWarningMessage.postValue(errorMessage)
            }
            else -> {
                mErrorMessage.postValue(errorMessage)
            }
        }
    }

    /**
     * Typed as MutableLiveData, unlike the other overrides, so callers through the contract can
     * write to it too.
     */
    override val errorMessage: MutableLiveData<ErrorMessage>
        get() = mErrorMessage
    override val warningMessage: LiveData<ErrorMessage>
        get() = mWarningMessage
    override val loading: LiveData<Boolean>
        get() = mLoading
    val redirect: LiveData<Int>
        get() = mRedirect
    val redirectProfile: LiveData<ErrorMessage>
        get() = mRedirectProfile
    val redirectInactivated: LiveData<ErrorMessage>
        get() = mRedirectInactivated

    /**
     * Loading is posted true before block and false in finally, whether block succeeds or throws.
     * Exceptions are logged and routed rather than escaping viewModelScope. Because postValue
     * keeps only the latest pending value, a block that finishes quickly may surface just false to
     * observers.
     */
    fun launchWithLoading(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                mLoading.postValue(true)
                block()
            } catch (exception: Exception) {
                exception.printStackTrace()
                handleException(exception)
            } finally {
                mLoading.postValue(false)
            }
        }
    }

    /**
     * Reports the exception as non-fatal first, then lets ExceptionHelper derive the code and
     * message pair that dispatchError routes.
     */
    fun handleException(exception: Exception) {
        crashlyticsHelper.sendLogNonFatalError(exception)
        dispatchError(ExceptionHelper.getCodeAndMessage(exception))
    }

    /**
     * These return the same backing instances as errorMessage, loading and redirect, giving write
     * access to whoever holds the ViewModel.
     */
    val mutableErrorMessage: MutableLiveData<ErrorMessage>
        get() = mErrorMessage
    val mutableLoading: MutableLiveData<Boolean>
        get() = mLoading

    val mutableRedirect: MutableLiveData<Int>
        get() = mRedirect

    companion object {
        /**
         * Posts value to liveData when it is a MutableLiveData (the ViewModels expose them as
         * LiveData); does nothing otherwise.
         */
        fun <T> postValue(liveData: LiveData<T>, value: T?) {
            (liveData as? MutableLiveData<T>)?.postValue(value)
        }

        fun LiveData<Unit>.postUnit() {
            postValueIfMutable(Unit)
        }

        /**
         * JvmName is required because this function and the postUnit extension both compile to a
         * static method taking one LiveData, which would clash on the JVM.
         */
        @JvmName("postUnitTo")
        fun postUnit(liveData: LiveData<Unit>) = liveData.postUnit()

        fun <T> LiveData<T>.postValueIfMutable(value: T) {
            if (this is MutableLiveData) {
                (this as MutableLiveData<T>).postValue(value)
            }
        }

        @JvmName("postValueIfMutableTo")
        fun <T> postValueIfMutable(liveData: LiveData<T>, value: T) = liveData.postValueIfMutable(value)
    }
}
