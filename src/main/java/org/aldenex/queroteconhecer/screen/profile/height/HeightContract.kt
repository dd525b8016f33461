/*
 * Declares what the height screen's view model shows and accepts, and what its repository does:
 * load the profile remotely, cache it locally and send profile updates. The activity calls save
 * with the parsed integer height.
 */
package org.aldenex.queroteconhecer.screen.profile.height

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface HeightContract {

    interface ViewModel : BaseContract.ViewModel {

       val userFetched: LiveData<User>

        val userUpdated: LiveData<String>

        fun save(height: Int)

        val closeActivity: LiveData<Unit>

        suspend fun fetchUserProfile()

        fun setUser(user: User)

    }

    interface Repository {

        suspend fun fetchUserProfile(): User?

        suspend fun saveUserProfile(user: User)

        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse

    }

}
