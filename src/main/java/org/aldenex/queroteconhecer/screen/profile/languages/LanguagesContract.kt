/*
 * Defines the view model that LanguagesActivity talks to and the repository that supplies its
 * data. The view model exposes the full, filtered and selected language lists as LiveData, along
 * with a close signal and the fetched and updated user. The repository provides the language
 * catalogue, device, current and location language values, and user profile reads, saves and
 * updates.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface LanguagesContract {
    interface ViewModel : BaseContract.ViewModel {
        val languages: LiveData<List<Idiom>>

        /**
         * The list shown in the picker after applying the search text.
         */
        val filteredLanguages: LiveData<List<Idiom>>

        /**
         * Drives the chips, the save counter and the click limit on the screen.
         */
        val selectedLanguages: LiveData<List<Idiom>>

        val closeActivity: LiveData<Unit>

        /**
         * A non-null value marks profile mode for the screen.
         */
        val userFetched: LiveData<User?>

        val userUpdated: LiveData<String?>

        /**
         * Profile mode starts from a user, while filter mode starts from a list passed in.
         */
        fun getLanguages(user: User)

        fun getLanguages(filterLanguages: List<Idiom>)

        fun filter(search: String)

        fun onClickLanguage(idiom: Idiom)

        suspend fun fetchCurrentLanguage()

        suspend fun fetchDeviceLanguage()

        suspend fun fetchLocationLanguage()

        suspend fun fetchUserProfile(): User?

        suspend fun setUser(user: User)

        fun save()
    }

    interface Repository {
        suspend fun fetchLanguages(language: String): List<Idiom>

        suspend fun fetchDeviceLanguage(): String?

        suspend fun fetchCurrentLanguage(): String?

        suspend fun fetchLocationLanguage(): String?

        suspend fun fetchUserProfile(): User?

        suspend fun saveUserProfile(user: User)

        /**
         * The response is nullable, so a caller has to handle getting no result back.
         */
        suspend fun updateUserProfile(
            updateUser: UpdateUser,
            userId: String
        ): UpdateUserResponse?
    }
}
