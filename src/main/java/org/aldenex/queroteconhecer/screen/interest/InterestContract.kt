/*
 * Defines what the interest screen's view model and repository must provide. The view model
 * exposes LiveData that the activity observes (interests, user state, close signal) and actions
 * for fetching, saving and setting the user. The repository's suspend functions load interests for
 * a Language, look up three nullable language strings, and update, fetch and save the user
 * profile.
 */
package org.aldenex.queroteconhecer.screen.interest

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface InterestContract {

    interface ViewModel : BaseContract.ViewModel {

        fun fetchDeviceLanguage()

        fun fetchLocationLanguage()

        fun fetchCurrentLanguage()

        val interests: LiveData<List<Interest>>

        val userFetched: LiveData<User>

        val userUpdated: LiveData<String>

        val closeActivity: LiveData<Unit>

        fun fetchInterests()

        /**
         * Takes interest ids, the same shape getIdCheckedItems produces.
         */
        fun save(interests: List<Int>)

        fun setUser(user: User)

        suspend fun fetchUserProfile()
    }

    interface Repository {
        suspend fun fetchInterests(language: Language): List<Interest>
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchCurrentLanguage(): String?
        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse
        /**
         * Nullable, so callers must handle a missing profile.
         */
        suspend fun fetchUserProfile(): User?
        suspend fun saveUserProfile(user: User)
    }

}
