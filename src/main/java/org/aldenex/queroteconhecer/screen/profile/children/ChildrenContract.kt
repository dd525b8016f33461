/*
 * Declares the two interfaces the children screen is built on. The view model exposes the fetched
 * user, the update result, the option list and a close signal as LiveData, and getData and save
 * are the activity's entry points. The repository supplies options for a language string, stores
 * and updates the user, and reports the current, device and location languages.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface ChildrenContract {

    interface ViewModel : BaseContract.ViewModel {
        val userFetched: LiveData<User>
        val userUpdated: LiveData<String>
        val optionsLiveData: LiveData<List<AboutChildren>>
        /**
         * Each Unit emission makes ChildrenActivity call onBackPressed, which returns the result
         * and finishes.
         */
        val closeActivity: LiveData<Unit>
        fun getData(user: User)

        fun save(children: AboutChildren)
        suspend fun setUser(user: User)
        suspend fun fetchLocationLanguage()
        suspend fun fetchDeviceLanguage()
        suspend fun fetchUserProfile()
        suspend fun fetchOptions()
        suspend fun fetchCurrentLanguage()
    }

    interface Repository {
        /**
         * The language is passed as a plain string, matching the String? values returned by the
         * language lookups below.
         */
        suspend fun fetchOptions(language: String): List<AboutChildren>
        suspend fun saveUserProfile(user: User)
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchUserProfile(): User?
        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse?
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchCurrentLanguage(): String?
    }
}
