/*
 * Implements the repository over ApiHelper. Block toggling picks one of two API calls. Fetching
 * wraps BlockedUsersPaging in a Pager that is exposed as LiveData of 20-item pages.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.screen.blockedUsers.paging.BlockedUsersPaging

class BlockedUsersRepository(private val apiHelper: ApiHelper) : BlockedUsersContract.Repository {
    override suspend fun blockLike(customerId: String, block: Boolean) {
        if (block) {
            apiHelper.blockLike(customerId)
        } else {
            apiHelper.enableLike(customerId)
        }
    }
    
    override fun fetchBlockedUsers(pageIndex: Int): LiveData<PagingData<Pretender>> {
        // The factory lambda builds a fresh BlockedUsersPaging each time the Pager needs a source,
        // such as after invalidation. Placeholders are off, so only loaded items appear.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                BlockedUsersPaging(apiHelper)
            }
        ).liveData
    }
}
