/*
 * Serves the likes-me screen by forwarding like, dislike, superlike and list calls to ApiHelper,
 * and by reading the user from PreferencesHelper. The paged list comes from a Pager whose factory
 * records each new LikesMePagingSource, so refreshPretenderList can invalidate whichever source is
 * current. Invalidation makes the Pager build and record a fresh source.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.home.likes.likesme.paging.LikesMePagingSource

class LikesMeRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : LikesMeContract.Repository {

    /**
     * Null until the Pager first builds a source, so a refresh before then does nothing.
     */
    private var pagingSource: LikesMePagingSource? = null

    override suspend fun dislike(customerId: String?) {
        apiHelper.dislike(customerId)
    }

    override fun fetchPretender(pageIndex: Int): LiveData<PagingData<Pretender>> {
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = { LikesMePagingSource(apiHelper).also { pagingSource = it } }
        ).liveData
    }

    override suspend fun fetchPretenders(pageIndex: Int) =
        apiHelper.fetchPretendersWhoLikeMe(pageIndex)

    override suspend fun superLike(customerId: String?): Boolean {
        val actionResponse = apiHelper.superLike(customerId)
        // Only the match flag is kept, and the rest of the response is dropped.
        return actionResponse.isMatch
    }

    override fun refreshPretenderList() {
        pagingSource?.invalidate()
    }

    override suspend fun fetchUserProfile(): User? {
        // The stored user wins; the network is asked for the signed-in user's own profile only
        // when no user is stored.
        return preferencesHelper.getUser()
            ?: apiHelper.fetchProfile()
    }

    override suspend fun like(customerId: String?): ActionResponse {
        return apiHelper.like(customerId)
    }
}
