/*
 * Wraps ApiHelper for the screen: suspend calls fetch one page or send a like, super-like or
 * dislike, and take the match flag from each like response. The paged stream comes from a Pager
 * whose factory stores each new ILikePagingSource in currentSource, and refreshPretenderList
 * invalidates that source to force a reload.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.screen.home.likes.ilike.paging.ILikePagingSource

class ILikeRepository(private val apiHelper: ApiHelper) : ILikeContract.Repository {

    /**
     * Holds the source the pager built most recently; it is null until the pager first asks for
     * one.
     */
    private var currentSource: ILikePagingSource? = null

    companion object {
        private fun fetchPretenderSource(repository: ILikeRepository): ILikePagingSource {
            return ILikePagingSource(repository.apiHelper)
        }
    }

    override suspend fun fetchPretenders(pageIndex: Int): List<Pretender> {
        return apiHelper.fetchPretendersILikeMe(pageIndex)
    }

    override fun fetchPretender(pageIndex: Int): LiveData<PagingData<Pretender>> {
        // Loads 20 items per page without placeholders.
        return Pager(
            config = PagingConfig(20, enablePlaceholders = false),
            pagingSourceFactory = { fetchPretenderSource(this).also { currentSource = it } }
        ).liveData
    }

    override suspend fun like(customerId: String?): Boolean {
        return apiHelper.like(customerId).isMatch
    }

    override suspend fun superLike(customerId: String?): Boolean {
        return apiHelper.superLike(customerId).isMatch

    }

    override suspend fun dislike(customerId: String?) {
        apiHelper.dislike(customerId)
    }

    /**
     * Invalidating the source makes the Pager call the factory again, which replaces
     * currentSource; before the first load this does nothing.
     */
    override fun refreshPretenderList() {
        val source = currentSource
        source?.invalidate()

    }
}
