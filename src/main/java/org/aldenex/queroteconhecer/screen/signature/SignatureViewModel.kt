/*
 * Backs the subscription screen: it loads plans, advantages, the current subscription and any open
 * PIX charge in parallel, and exposes each result and one-shot event as LiveData posted from
 * coroutines in viewModelScope. Plans are requested with a shared Language object that the three
 * language fetches fill in, so those should finish before fetchAdvantagesAndPlansData if the
 * request is to carry them. Once a PIX is known, a one-second loop publishes the remaining time as
 * mm:ss and polls the repository every fifth second, redirecting once the charge is paid.
 */
package org.aldenex.queroteconhecer.screen.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.payment.Payment
import org.aldenex.queroteconhecer.model.domain.payment.Subscription
import org.aldenex.queroteconhecer.model.domain.signature.PIX
import org.aldenex.queroteconhecer.model.domain.signature.Plan
import org.aldenex.queroteconhecer.model.domain.signature.StripeIntent

class SignatureViewModel(private val repository: SignatureContract.Repository) :
    BaseViewModel(),
    SignatureContract.ViewModel {

    /**
     * Built as MutableLiveData but typed as LiveData, so the timer writes it through
     * postValueIfMutable instead of a private backing field.
     */
    override val pixExpirationTime: LiveData<String> = MutableLiveData()

    override val logout: LiveData<Unit> get() = mLogout
    private val mLogout = MutableLiveData<Unit>()

    override val currentSubscription: LiveData<Subscription> get() = mCurrentSubscription
    private val mCurrentSubscription = MutableLiveData<Subscription>()

    override val plansFetched: LiveData<List<Plan>> get() = mPlansFetched
    private val mPlansFetched = MutableLiveData<List<Plan>>()

    override val pixFetched: LiveData<PIX> get() = mPIXFetched
    private val mPIXFetched = MutableLiveData<PIX>()

    override val advantagesFetched: LiveData<List<Advantage>> get() = mAdvantagesFetched
    private val mAdvantagesFetched = MutableLiveData<List<Advantage>>()

    override val paymentIntent: LiveData<StripeIntent> get() = mPaymentIntent
    private val mPaymentIntent = MutableLiveData<StripeIntent>()

    override val subscriptionUpdated: LiveData<Unit> get() = mSubscriptionUpdated
    private val mSubscriptionUpdated = MutableLiveData<Unit>()

    override val purchasedSubscription: LiveData<Unit> get() = mPurchasedSubscription
    private val mPurchasedSubscription = MutableLiveData<Unit>()

    override val checkSubscriptionOnGooglePlay: LiveData<Unit> get() = mCheckSubscriptionOnGooglePlay
    private val mCheckSubscriptionOnGooglePlay = MutableLiveData<Unit>()

    /**
     * Starts with all fields null; each language fetch fills one field in place, and getPlansAsync
     * sends whatever is set at that moment.
     */
    private val language = Language(null, null, null)


    private fun getAdvantages() = viewModelScope.async {
        // Advantages are fetched only while nothing is cached, so repeated screen loads reuse the
        // first non-empty list.
        if (mAdvantagesFetched.value.isNullOrEmpty()){
            mAdvantagesFetched.postValue(repository.fetchAdvantages())
        }
    }


    private fun getCurrentSubscriptionAsync() = viewModelScope.async {
        mCurrentSubscription.postValue(repository.fetchCurrentSubscription())
    }

    private fun getPIXAsync() = viewModelScope.async {
        // A failure here is caught, so this deferred always completes and awaitAll is not aborted
        // by the PIX lookup.
        try {
            val pix = repository.fetchCurrentPIX()
            mPIXFetched.postValue(pix)
            // A null PIX means no open charge, so no countdown is started.
            pix?.let { incrementPIXTimer(it) }
        } catch (e: Exception) {
        }
    }


    private fun getPlansAsync() = viewModelScope.async {
        mPlansFetched.postValue(repository.fetchPlansData(language))
    }

    /**
     * Each tick launches a new coroutine that reschedules itself after one second until
     * configureTimer reports zero, then posts "00:00".
     */
    private fun incrementPIXTimer(pix: PIX) {
        viewModelScope.launch {
            val isTimerOut = configureTimer(pix)
            delay(1_000)
            if (!isTimerOut) {
                incrementPIXTimer(pix)
            } else {
                postValueIfMutable(pixExpirationTime, "00:00")
            }
        }
    }

    override fun checkSubscription(token: String, skuType: String) {
        // The payment is sent first; verifyPayment then reads the user state that results from it.
        launchWithLoading {
            try {
                repository.sendPayment(Payment(token, skuType))
                verifyPayment()
            } catch (e: Exception) {
                crashlyticsHelper.sendLogNonFatalError(e)
            }
        }
    }

    override fun clearLocalDataAndLogout() {
        viewModelScope.launch {
            try {
                // Loading is toggled here directly, and the finally block clears it on success and
                // on failure alike, while the logout event is posted only on success.
                mutableLoading.postValue(true)
                repository.logout()
                mLogout.postValue(Unit)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    private fun configureTimer(pix: PIX): Boolean {
        val now = LocalDateTime.now()
        val expiresAt =
            LocalDateTime.ofInstant(
                Instant.ofEpochSecond(pix.expiresAt.toLong()),
                TimeZone.getDefault().toZoneId()
            )
        // The parts are the minutes within the hour and the seconds within the minute, so 125 s
        // left gives minutes 2, seconds 5, shown as "02:05".
        val minutes = Duration.between(now, expiresAt).toMinutesPart()
        val seconds = Duration.between(now, expiresAt).toSecondsPart()
        val parsedDateTime = String.format("%02d:%02d", minutes, seconds)
        postValueIfMutable(pixExpirationTime, parsedDateTime)
        // With 125 s left the seconds part is 5, so verifyPIX runs; it runs again at 120 s, 115 s,
        // and so on.
        if (seconds % 5 == 0) {
            verifyPIX()
        }
        // True only when both parts are exactly zero.
        return minutes == 0 && seconds == 0
    }

    override fun fetchAdvantagesAndPlansData() {
        launchWithLoading {
            // All four requests run at the same time; if the plans, advantages or subscription
            // fetch throws, awaitAll rethrows and the Google Play check below is not signalled.
            listOf(
                getPlansAsync(),
                getAdvantages(),
                getCurrentSubscriptionAsync(),
                getPIXAsync()
            ).awaitAll()
            mCheckSubscriptionOnGooglePlay.postValue(Unit)
        }
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            language.current = repository.fetchCurrentLanguage()
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            language.device = repository.fetchDeviceLanguage()
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            language.location = repository.fetchLocationLanguage()
        }
    }

    override fun handlePurchasedSubscription() {
        mPurchasedSubscription.postValue(Unit)
    }

    override fun newPIX(planId: Int) {
        launchWithLoading {
            // The new charge replaces the published PIX and starts its own countdown loop.
            val pix = repository.newPIX(planId)
            mPIXFetched.postValue(pix)
            incrementPIXTimer(pix)
        }
    }

    override fun swapSubscription(planId: Int) {
        launchWithLoading {
            repository.swapSubscription(planId)
            // Posted only after the swap returns, so observers can refresh with the new plan.
            mSubscriptionUpdated.postValue(Unit)
        }
    }

    override fun getPaymentIntent(planId: Int) {
        launchWithLoading {
            mPaymentIntent.postValue(repository.fetchPaymentIntent(planId))
        }
    }

    private fun verifyPIX() {
        try {
            viewModelScope.launch {
                val receivedPIX = repository.verifyPIX()
                // Only a paid charge triggers the redirect; an unpaid one is checked again on a
                // later tick.
                if (receivedPIX.paid) {
                    mutableRedirect.postValue(0)
                }
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun verifyPayment() {
        val user = repository.getUser()
        // An accepted user gets server-side verification; otherwise a premium user is redirected,
        // and a null user does neither.
        if(user?.accepted == true) {
            repository.verifyPayment()
        } else if (user?.isPremium == true) {
            mutableRedirect.postValue(0)
        }
    }
}
