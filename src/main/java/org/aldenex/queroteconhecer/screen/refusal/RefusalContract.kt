/*
 * Declares the refusal screen's view model, with logout and warnRefusal events, and a repository
 * with a suspending logout.
 */
package org.aldenex.queroteconhecer.screen.refusal

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract

interface RefusalContract {

    interface ViewModel : BaseContract.ViewModel {
        val logout: LiveData<Unit>
        val warnRefusal: LiveData<Unit>

        fun logout()
    }


    interface Repository {
        suspend fun logout()
    }

}
