/*
 * Declares the blocked-users screen's contracts: the view model exposes a paged LiveData of
 * pretenders and two Unit signals, and hands block toggling and paged fetching to the repository.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.customers.Pretender

interface BlockedUsersContract {
    interface ViewModel : BaseContract.ViewModel {
        var blockedUsers: LiveData<PagingData<Pretender>>
        
        val blockedUsersFetched: LiveData<Unit>
        val updatedPretender: LiveData<Unit>
        
        fun fetchBlockedUsers()
        /**
         * In the repository implementation, block true blocks the customer's like and false
         * re-enables it.
         */
        fun blockLike(customerId: String, block: Boolean)
    }
    
    interface Repository {
        suspend fun blockLike(customerId: String, block: Boolean)
        
        fun fetchBlockedUsers(pageIndex: Int): LiveData<PagingData<Pretender>>
    }
}
