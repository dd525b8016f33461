/*
 * Declares the screen's repository operations, which suspend for FCM token deletion and logout. It
 * also declares the view model's observable countdown, timer-finished and logout events and its
 * inputs.
 */
package org.aldenex.queroteconhecer.screen.inactivated

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract

interface InactivatedContract {
    interface Repository{
        suspend fun deleteFcmToken()
        suspend fun logout()
    }

    interface ViewModel : BaseContract.ViewModel{
        val timeRemaining : LiveData<String>
        val timerFinished : LiveData<Unit>
        val logout: LiveData<Unit>

        fun setupUnlockDate(unlockDate: String?)
        fun logout()
    }
}
