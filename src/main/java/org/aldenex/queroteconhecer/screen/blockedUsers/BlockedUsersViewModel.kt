/*
 * Drives the blocked-users screen. Construction triggers the first fetch, which resets the page
 * index, rebinds blockedUsers to a switchMap over it, and posts blockedUsersFetched. Block toggles
 * run through launchWithLoading and post updatedPretender once the repository call returns.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.customers.Pretender

class BlockedUsersViewModel(val repository: BlockedUsersContract.Repository) : BaseViewModel(), BlockedUsersContract.ViewModel {
    private val pageIndex = MutableLiveData<Int>(1)
    
    override val blockedUsersFetched: MutableLiveData<Unit> = MutableLiveData()
    override val updatedPretender: MutableLiveData<Unit> = MutableLiveData()
    
    override var blockedUsers: LiveData<PagingData<Pretender>> = MutableLiveData()
    
    init {
        fetchBlockedUsers()
    }
    
    override fun blockLike(customerId: String, block: Boolean) {
        launchWithLoading {
            repository.blockLike(customerId = customerId, block = block)

            updatedPretender.postValue(Unit)
        }
    }
    
    override fun fetchBlockedUsers() {
        pageIndex.value = 1
        
        // Each page index change yields a new paged source cached in the view model scope
        blockedUsers = pageIndex.switchMap {
            repository.fetchBlockedUsers(pageIndex = it).cachedIn(viewModelScope)
        }
        
        // blockedUsers is a var, so observers still attached to the previous LiveData must re-read
        // and re-observe it on this signal.
        blockedUsersFetched.postValue(Unit)
    }
}
