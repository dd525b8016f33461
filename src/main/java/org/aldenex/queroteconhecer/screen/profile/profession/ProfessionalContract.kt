/*
 * Defines what the profession screen's view model exposes and what its repository must supply. The
 * view model side is LiveData to observe plus commands. Every repository call is a suspend
 * function, so it must run inside a coroutine.
 */
package org.aldenex.queroteconhecer.screen.profile.profession

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface ProfessionalContract {

    interface ViewModel : BaseContract.ViewModel {
        val userFetched: LiveData<User>
        val closeActivity: LiveData<Unit>
        val userUpdated: LiveData<String>
        suspend fun fetchUserProfile()
        fun save(profession: String)
        fun setUser(user: User)
    }

    interface Repository {
        /**
         * Takes the changes and the id of the target user, and returns an UpdateUserResponse.
         */
        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse
        /**
         * May return null when no profile is available.
         */
        suspend fun fetchUserProfile(): User?
        suspend fun saveUserProfile(user: User)
    }
}
