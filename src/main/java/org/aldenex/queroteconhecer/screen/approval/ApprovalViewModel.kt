/*
 * Each action runs a repository call inside launchWithLoading, then posts its result or a Unit
 * signal to a private MutableLiveData that the view observes through a read-only LiveData getter.
 */
package org.aldenex.queroteconhecer.screen.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import org.aldenex.queroteconhecer.base.BaseViewModel

class ApprovalViewModel(
    private val repository: ApprovalContract.Repository
) : BaseViewModel(), ApprovalContract.ViewModel {

    /**
     * Unit streams carry no data; an emission only signals that the action finished.
     */
    private val mLogout = MutableLiveData<Unit>()
    private val mReload = MutableLiveData<Boolean>()
    private val mWarnApproval = MutableLiveData<Unit>()
    private val mWarnApprovalStatus = MutableLiveData<Boolean>()

    override val logout: LiveData<Unit> get() = mLogout

    override val reload: LiveData<Boolean> get() = mReload

    override val warnApproval: LiveData<Unit> get() = mWarnApproval

    override val warnApprovalStatus: LiveData<Boolean> get() = mWarnApprovalStatus

    override fun getStatusWarnApproval() {
        launchWithLoading {
            async {
                val status = repository.getStatusWarnApproval()
                mWarnApprovalStatus.postValue(status.warnApproval)
            }.await()
        }
    }

    override fun logout() {
        launchWithLoading {
            // The token is deleted first, and mLogout fires only once both calls return without
            // throwing.
            repository.deleteFcmToken()
            repository.logout()
            mLogout.postValue(Unit)
        }
    }

    override fun reload() {
        launchWithLoading {
            val reload = repository.reload()
            // Only the status flag of the reload result reaches observers.
            mReload.postValue(reload.status)
        }
    }

    override fun requestDownWarnApproval() {
        launchWithLoading {
            repository.downWarnApproval()
            // This shares mWarnApproval with requestWarnApproval, so observers cannot tell which
            // request completed.
            mWarnApproval.postValue(Unit)
        }
    }

    override fun requestWarnApproval() {
        launchWithLoading {
            repository.requestWarnApproval()
            mWarnApproval.postValue(Unit)
        }
    }
}
