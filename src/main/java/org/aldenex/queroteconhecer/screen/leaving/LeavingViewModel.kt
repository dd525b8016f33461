/*
 * Submits a leaving reason through the repository inside launchWithLoading. Once that call
 * returns, it posts Unit to leavingReason so observers learn the submission finished.
 */
package org.aldenex.queroteconhecer.screen.leaving

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.leaving.model.Leaving

class LeavingViewModel(private val repository: LeavingContract.Repository) : BaseViewModel(),
    LeavingContract.ViewModel {

    private val mLeaving = MutableLiveData<Unit>()
    override val leavingReason: LiveData<Unit> get() = mLeaving

    override fun leavingReason(body: Leaving) {
        launchWithLoading {
            repository.leavingReason(body)
            // This runs only after the repository call returns, so observers see completion, not
            // the request starting.
            mLeaving.postValue(Unit)
        }
    }
}
