/*
 * Declares what the likes-me screen needs from its view model and its repository. The view model
 * exposes LiveData streams that the screen observes and commands that the screen calls. The
 * repository wraps the remote and stored calls behind them. Data moves from the Repository into
 * the ViewModel, which republishes it as LiveData.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User

interface LikesMeContract {
    interface ViewModel : BaseContract.ViewModel {
        val userFetched: LiveData<User>
        val updateList: LiveData<Boolean>
        val showMatch: LiveData<Pretender>
        val likeMessage: LiveData<String>
        val noPretendersFetched: LiveData<Unit>
        /**
         * Declared var so an implementation can swap in a new stream, and observers must subscribe
         * after that swap.
         */
        var pretender: LiveData<PagingData<Pretender>>
        val showPlaceHolder: LiveData<Unit>


        fun fetchPagingPretender()

        fun fetchUserProfile()

        fun refreshPretenderList()

        val hidePlaceHolder: LiveData<Unit>
        fun onPretenderActionDone(pretender: Pretender?, action: Int?)

        /**
         * Takes the list's current item count and uses it to pick which placeholder stream fires.
         */
        fun placeHolderStatus(listCount: Int?)
    }

    interface Repository {
        fun refreshPretenderList()

        fun fetchPretender(pageIndex: Int): LiveData<PagingData<Pretender>>

        suspend fun fetchPretenders(pageIndex: Int): List<Pretender?>?

        suspend fun dislike(customerId: String?)

        @Deprecated("funcao de superlike foi desativada")
        suspend fun superLike(customerId: String?): Boolean

        suspend fun like(customerId: String?): ActionResponse

        suspend fun fetchUserProfile(): User?
    }
}
