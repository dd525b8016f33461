/*
 * Runs a once-per-second countdown to an unlock date and handles logout for this screen.
 * setupUnlockDate starts a loop in which configureTimer measures the time left against the
 * network-synced clock and posts it as HH:MM:SS to timeRemaining. When no time is left, the loop
 * posts timerFinished. logout runs its steps in order under a loading state, then signals the
 * outcome through the logout LiveData.
 */
package org.aldenex.queroteconhecer.screen.inactivated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.instacart.library.truetime.TrueTime
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.usecase.freshworks.FreshchatLogoutUseCase
import org.aldenex.queroteconhecer.util.viewmodel.useCase

class InactivatedViewModel(
    private val repository: InactivatedContract.Repository
) : BaseViewModel(), InactivatedContract.ViewModel {

    override val timeRemaining: LiveData<String> = MutableLiveData()

    override val timerFinished: LiveData<Unit> = MutableLiveData()

    override val logout: LiveData<Unit> get() = mLogout

    private val mLogout = MutableLiveData<Unit>()

    private val freshchatLogoutUseCase: FreshchatLogoutUseCase by useCase()

    /**
     * Parses unlockDate as São Paulo wall-clock time and returns milliseconds left, which may be
     * negative. A null date counts as epoch zero, so the countdown ends at once.
     */
    private suspend fun configureTimer(unlockDate: String?): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("America/Sao_Paulo")

        // Prefer network-synced time, falling back to the device clock
        val currentTimestamp =
            withContext(Dispatchers.IO) {
                try {
                    TrueTime.now().time
                } catch (e: Exception) {
                    System.currentTimeMillis()
                }
            }
        val lockdownTime =
            if (unlockDate != null) {
                val date = dateFormat.parse(unlockDate)
                date?.time ?: 0L
            } else {
                0L
            }

        val zoneId = ZoneId.of("America/Sao_Paulo")
        val startInstant = Instant.ofEpochMilli(currentTimestamp).atZone(zoneId)
        val endInstant = Instant.ofEpochMilli(lockdownTime).atZone(zoneId)
        val total = ChronoUnit.MILLIS.between(startInstant, endInstant)

        val hours = TimeUnit.MILLISECONDS.toHours(total)
        // The remainders drop whole hours and minutes. For example, total = 5,405,000 ms gives 1
        // hour, 30 minutes and 5 seconds, which prints as "01:30:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(total % TimeUnit.HOURS.toMillis(1))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(total % TimeUnit.MINUTES.toMillis(1))
        val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        postValueIfMutable(timeRemaining, formattedTime)

        return total
    }

    private fun incrementTimer(unlockDate: String?) {
        viewModelScope.launch {
            val rest = configureTimer(unlockDate)
            // The check is made before the delay, so timerFinished arrives one second after zero
            // is reached.
            val shouldRun = rest > 0
            delay(1000)
            if (shouldRun) {
                // Each tick launches a fresh coroutine in viewModelScope, so the loop stops when
                // the ViewModel is cleared.
                incrementTimer(unlockDate)
            } else {
                postValueIfMutable(timerFinished, Unit)
            }
        }
    }

    override fun logout() {
        // The logout event is posted only after the three calls before it have returned.
        launchWithLoading {
            freshchatLogoutUseCase.invoke()
            repository.deleteFcmToken()
            repository.logout()
            mLogout.postValue(Unit)
        }
    }

    override fun setupUnlockDate(unlockDate: String?) {
        incrementTimer(unlockDate)
    }
}
