/*
 * Defines the contract for the screen that lists pretenders. The view model exposes LiveData
 * streams that the view observes and entry points that the view calls. The repository supplies
 * single pages, a paged stream, and like, super-like and dislike calls.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.customers.Pretender

interface ILikeContract {
    interface ViewModel : BaseContract.ViewModel {
        val pretendersFetched: LiveData<List<Pretender>>
        val noPretendersFetched: LiveData<Unit>
        val removePretender: LiveData<Int>
        val showMatch: LiveData<Pretender>
        val updateList: LiveData<Boolean>
        val showPlaceHolder: LiveData<Unit>
        val hidePlaceHolder: LiveData<Unit>
        /**
         * Declared var because ILikeViewModel assigns a new stream in fetchPagingPretender, so
         * observers must read it after that call.
         */
        var pretender: LiveData<PagingData<Pretender>>
        fun onPretenderActionDone(pretender: Pretender?, action: Int?)
        fun fetchPagingPretender()
        fun placeHolderStatus(listCount: Int?)
        fun refreshPretenderList()
    }

    interface Repository {
        suspend fun fetchPretenders(pageIndex: Int) : List<Pretender>
        fun fetchPretender(pageIndex: Int) : LiveData<PagingData<Pretender>>
        /**
         * Returns whether the like produced a match.
         */
        suspend fun like(customerId: String?): Boolean
        @Deprecated("funcao de superlike foi desativada") suspend fun superLike(customerId: String?): Boolean
        suspend fun dislike(customerId: String?)
        fun refreshPretenderList()
    }
}
