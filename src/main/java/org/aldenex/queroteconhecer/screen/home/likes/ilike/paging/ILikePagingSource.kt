/*
 * Loads liked pretenders page by page from ApiHelper, keyed by 1-based page numbers.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import retrofit2.HttpException

class ILikePagingSource(private val apiHelper: ApiHelper) : PagingSource<Int, Pretender>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pretender> {
        return try {
            // A null key means the first load, which starts at page 1.
            val position = params.key ?: 1
            val result = apiHelper.fetchPretendersILikeMe(position)

            // For page 3 this gives prevKey 2 and nextKey 4; an empty result sets nextKey to null,
            // which ends paging.
            LoadResult.Page(
                data = result,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (result.isNotEmpty()) position + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // Any other exception type is not caught here.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pretender>): Int? {
        // Rebuilds the anchor page's key from its neighbours, so prevKey 2 or nextKey 4 each give
        // 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
