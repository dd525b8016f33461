/*
 * Declares the pretender detail screen's view model and the suspend repository it calls. The view
 * model's actions report their results through LiveData fields that the screen observes.
 */
package org.aldenex.queroteconhecer.screen.pretender

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User

interface PretenderDetailContract {

    interface ViewModel: BaseContract.ViewModel {

        val pretender: LiveData<Pretender>
        val blockedEdit: LiveData<Boolean>
        val actionSuccess: LiveData<Unit>
        val actionSuccessWithMatch: LiveData<Pretender>
        val nextEdit: LiveData<String>
        val userFetched: LiveData<User>

        /**
         * The id may be null here, but the repository's fetchPretender needs a non-null id, so
         * implementations must settle that first.
         */
        fun fetchPretender(id: String?)
        fun like()
        fun superLike()
        fun dislike()
        fun fetchUserProfile()

        val user: User?
    }

    interface Repository {

        suspend fun fetchPretender(id: String): Pretender
        suspend fun like(customerId: String?): ActionResponse
        suspend fun superLike(customerId: String?): ActionResponse
        /**
         * Unlike like and superLike, dislike yields no ActionResponse.
         */
        suspend fun dislike(customerId: String?)
        suspend fun fetchUserProfile(): User?
        suspend fun saveUserProfile(user: User)
    }
}
