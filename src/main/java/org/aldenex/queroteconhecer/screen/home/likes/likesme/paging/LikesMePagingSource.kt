/*
 * Loads pages of pretenders who liked the user from ApiHelper, using integer page keys that start
 * at 1. Network IOExceptions are returned unchanged. Two HTTP error codes are mapped to app
 * exceptions.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.exception.AccountPausedException
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.helper.exception.ResourceAccessException
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import retrofit2.HttpException

class LikesMePagingSource(private val apiHelper: ApiHelper) : PagingSource<Int, Pretender>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pretender> {
        // A null key means the first load, so it starts at page 1.
        val page = params.key ?: 1

        return try {
            val pretenders = apiHelper.fetchPretendersWhoLikeMe(page)

            // At page 1, prevKey is null, which stops backward loading. An empty result sets
            // nextKey to null and ends paging. For example, if page 4 comes back empty, no page 5
            // is requested.
            LoadResult.Page(
                data = pretenders,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (pretenders.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // ExceptionHelper extracts the code. Code 5 becomes ResourceAccessException and code 6
            // becomes AccountPausedException. Any other code keeps the original HttpException.
            val (code, _) = ExceptionHelper.getCodeAndMessage(e)

            when (code) {
                5 -> LoadResult.Error(
                    ResourceAccessException()
                )
                6 -> LoadResult.Error(AccountPausedException())
                else -> LoadResult.Error(e)
            }
        }
    }

    /**
     * Example: an anchor in a page with prevKey 2 refreshes from page 3. On page 1, prevKey is
     * null, so nextKey 2 minus 1 gives 1. With no anchor, the result is null and load starts at
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Pretender>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1)
                    ?: page.nextKey?.minus(1)
            }
        }
}
