/*
 * Loads blocked users one page at a time from ApiHelper.fetchBlockedUsers for the Paging library.
 * Pages are numbered from 1, and an empty page ends the list.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import retrofit2.HttpException

class BlockedUsersPaging(private val apiHelper: ApiHelper): PagingSource<Int, Pretender>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pretender> {
        try {

            // A null key marks the first load, which starts at page 1.
            val currentPage = params.key ?: 1

            val response = apiHelper.fetchBlockedUsers( currentPage )

            return LoadResult.Page(
                data = response,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey =  if ( response.isNotEmpty() ) currentPage + 1 else null
            )

        } catch (exception: IOException) {
            // Only IO and HTTP failures become an error result; other exceptions propagate.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pretender>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // Rebuilds the anchor page's own key: prevKey 2 gives 3, or with no prevKey, nextKey 4
            // gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
