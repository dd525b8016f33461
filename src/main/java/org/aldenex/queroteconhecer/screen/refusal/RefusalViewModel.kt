/*
 * Backs the refusal screen: logout() runs the repository logout inside launchWithLoading, then
 * signals observers through read-only LiveData backed by private mutable fields.
 */
package org.aldenex.queroteconhecer.screen.refusal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel

class RefusalViewModel(
    private val repository: RefusalContract.Repository
) : BaseViewModel(), RefusalContract.ViewModel {

    override val logout: LiveData<Unit>
        get() = mLogout
    private val mLogout = MutableLiveData<Unit>()

    override val warnRefusal: LiveData<Unit>
        get() = mWarnRefusal
    private val mWarnRefusal = MutableLiveData<Unit>()

    override fun logout() {
        launchWithLoading {
            repository.logout()
            // postValue works from any thread, and it is reached only after repository.logout()
            // returns.
            mLogout.postValue(Unit)
        }
    }

}
