/*
 * Drives the likes-me screen by building the cached paged list of pretenders, running like,
 * superlike and dislike actions through the repository, and publishing the results as LiveData.
 * fetchPagingPretender must run before the screen observes pretender, because it replaces that
 * field with a new stream. A dislike invalidates the current paging source so the list reloads. A
 * like or superlike that reports a match emits the pretender on showMatch.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.SingleLiveData

class LikesMeViewModel(
    private val repository: LikesMeContract.Repository
) : BaseViewModel(), LikesMeContract.ViewModel {

    private var mUser: User? = null


    override val noPretendersFetched: LiveData<Unit> = MutableLiveData()

    override val showMatch: LiveData<Pretender> = SingleLiveData<Pretender>()

    override val likeMessage: LiveData<String> = MutableLiveData()


    /**
     * Starts at 1 and nothing in this class changes it, so it only feeds the single pager that
     * switchMap builds.
     */
    private val pageIndex = MutableLiveData(1)

    override val updateList: LiveData<Boolean> = MutableLiveData()

    override val showPlaceHolder: LiveData<Unit> = MutableLiveData()
    override val hidePlaceHolder: LiveData<Unit> = MutableLiveData()
    override var pretender: LiveData<PagingData<Pretender>> = MutableLiveData()

    private val mUserFetched = MutableLiveData<User>()
    override val userFetched: LiveData<User>
        get() = mUserFetched

    // action: 1 = like, 2 = superlike, 0 = dislike
    private fun doAction(pretender: Pretender, action: Int?) {
        launchWithLoading {
            var isMatch = false
            if (action == 1) {
                val response = repository.like(pretender.id)
                // A null message throws here; otherwise the message, blank or not, is posted to
                // likeMessage.
                if (!response.message!!.isBlank()) postValue(
                    likeMessage,
                    response.message
                ) else postValue(likeMessage, response.message)
                isMatch = response.isMatch

            } else if (action == 2) {
                isMatch = repository.superLike(pretender.id)
            }else if (action == 0) {
                repository.dislike(pretender.id)
                // Runs after the dislike call returns, so the reload reflects it.
                refreshPretenderList()
                postValue(updateList, true)
                postValue(noPretendersFetched, Unit)
            }
            // Any action other than 0, 1 or 2, including null, leaves isMatch false and emits
            // nothing.
            if (action != 0 && isMatch)
                postValue(showMatch, pretender)

        }

    }

    private fun fetchCachedPretender(
        likesMeViewModel: LikesMeViewModel,
        it: Int?
    ): LiveData<PagingData<Pretender>> =
        likesMeViewModel.repository.fetchPretender(it!!)
            .cachedIn(likesMeViewModel.viewModelScope)

    override fun fetchPagingPretender() {
        pretender = pageIndex.switchMap {
            fetchCachedPretender(this, it)
        }

        postValue(noPretendersFetched,Unit)
    }


    override fun fetchUserProfile() {
        launchWithLoading {
            mUser = repository.fetchUserProfile()
            mUser?.also { mUserFetched.postValue(it) }
        }
    }
    override fun onPretenderActionDone(pretender: Pretender?, action: Int?) {
        if(pretender != null) doAction(pretender = pretender,action = action)
    }

    override fun placeHolderStatus(listCount: Int?) {
        // A null count throws; for example, 3 hides the placeholder while 0 shows it.
        if (listCount!! > 0)
            postValue(hidePlaceHolder, Unit)
        else
            postValue(showPlaceHolder, Unit)
    }

    override fun refreshPretenderList() {
        repository.refreshPretenderList()
        postValue(noPretendersFetched,Unit)

    }

}
