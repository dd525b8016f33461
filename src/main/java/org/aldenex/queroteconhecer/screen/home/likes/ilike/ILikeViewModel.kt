/*
 * Connects the screen to its repository. fetchPagingPretender replaces pretender with a stream
 * derived from pageIndex and cached in viewModelScope. onPretenderActionDone runs a like,
 * super-like or dislike under launchWithLoading. Results reach the view as events on the exposed
 * LiveData, and match notices go through SingleLiveData.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.util.SingleLiveData

class ILikeViewModel(private val repository: ILikeContract.Repository) : BaseViewModel(),
    ILikeContract.ViewModel {

    override val pretendersFetched: LiveData<List<Pretender>> = MutableLiveData()
    override val noPretendersFetched: LiveData<Unit> = MutableLiveData()
    override val removePretender: LiveData<Int> = MutableLiveData()
    override val showMatch: LiveData<Pretender> = SingleLiveData()
    override val updateList: LiveData<Boolean> = MutableLiveData()

    override val showPlaceHolder: LiveData<Unit> = MutableLiveData()
    override val hidePlaceHolder: LiveData<Unit> = MutableLiveData()

    /**
     * Starts at 1; each change makes the switchMap in fetchPagingPretender request a new paging
     * stream.
     */
    private val pageIndex: MutableLiveData<Int> = MutableLiveData(1)
    override var pretender: LiveData<PagingData<Pretender>> = MutableLiveData()

    companion object {
        // cachedIn keeps loaded pages in viewModelScope, so observing the stream again does not
        // reload them. i is not null here because pageIndex is only ever set to 1.
        private fun fetchPagingPretenderSource(model: ILikeViewModel, i: Int?): LiveData<PagingData<Pretender>> {
            val result = model.repository.fetchPretender(i!!)
            return result.cachedIn(model.viewModelScope)
        }
    }

    /**
     * Action 1 likes, 2 super-likes, and 0 dislikes and then reloads the list; any other value
     * does nothing. A match is posted only for 1 or 2, and only when the call returns true.
     */
    private fun doAction(pretender: Pretender, action: Int?) {
        launchWithLoading {
            var showMatch = false
            when (action) {
                1 -> showMatch = repository.like(pretender.id)
                2 -> showMatch = repository.superLike(pretender.id)
                0 -> {
                    repository.dislike(pretender.id)
                    refreshPretenderList()
                    postValueIfMutable(updateList, true)
                    postValueIfMutable(noPretendersFetched, Unit)
                }
            }
            if ((action != null && action != 0) && showMatch)
                postValueIfMutable(this@ILikeViewModel.showMatch, pretender)

        }
    }

    override fun onPretenderActionDone(pretender: Pretender?, action: Int?) {
        if (pretender != null) {
            doAction(pretender, action)
        }
    }

    /**
     * Replaces pretender, so the view must observe it after this call; setting value requires the
     * main thread.
     */
    override fun fetchPagingPretender() {
        pageIndex.value = 1
        pretender = pageIndex.switchMap { fetchPagingPretenderSource(this, it) }

        postValueIfMutable(noPretendersFetched, Unit)
    }

    /**
     * Throws on null. For example, a count of 0 shows the placeholder and a count of 3 hides it.
     */
    override fun placeHolderStatus(listCount: Int?) {
        if (listCount!! > 0) {
            postValueIfMutable(hidePlaceHolder, Unit)
        } else
            postValueIfMutable(showPlaceHolder, Unit)
    }

    override fun refreshPretenderList() {
        repository.refreshPretenderList()
        postValueIfMutable(noPretendersFetched, Unit)
    }

}
