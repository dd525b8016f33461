package org.aldenex.queroteconhecer.util.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end. With isReversed the older items
 * are above (a chat), so the top edge is watched instead of the bottom one. Page 1 is the first
 * load, so the first request made here is for page 2.
 */
class EndlessScrollListener(
    private val callback: OnScrollCallback,
    private val layoutManager: LinearLayoutManager,
    private val isReversed: Boolean
) : RecyclerView.OnScrollListener() {

    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    private var isLoading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        callback.onScrolled(firstVisibleItem)
        if (dy > 0) callback.onHide() else if (dy < 0) callback.onShow()

        // The list was cleared or replaced by a shorter one: start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) isLoading = true
        }

        // The page asked for has arrived.
        if (isLoading && totalItemCount > previousTotalItemCount) {
            isLoading = false
            previousTotalItemCount = totalItemCount
        }

        val reachedEdge = if (isReversed) {
            firstVisibleItem in 0..VISIBLE_THRESHOLD
        } else {
            lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount
        }

        if (!isLoading && reachedEdge) {
            currentPage++
            callback.onLoadMore(currentPage, totalItemCount)
            isLoading = true
        }
    }

    companion object {
        private const val STARTING_PAGE = 1
        private const val VISIBLE_THRESHOLD = 5
    }
}
