/*
 * The view model sends a Leaving and signals success through a Unit LiveData, and the repository
 * sends the Leaving from a suspending call.
 */
package org.aldenex.queroteconhecer.screen.leaving

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.leaving.model.Leaving

interface LeavingContract {

    interface ViewModel : BaseContract.ViewModel {
        val leavingReason: LiveData<Unit>
        fun leavingReason(body: Leaving)
    }

    interface Repository {
        suspend fun leavingReason(body: Leaving)
    }
}
