/*
 * Declares the profile screen's two layers: a ViewModel exposing observable user, logout and
 * package streams, and a Repository whose suspend functions handle token, profile and session
 * work.
 */
package org.aldenex.queroteconhecer.screen.home.profile

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.store.CustomerPackage
import org.aldenex.queroteconhecer.model.domain.user.User

interface HomeProfileContract {

    interface ViewModel : BaseContract.ViewModel {
        val user: User?
        val userFetched: LiveData<User>
        /**
         * Carries Unit, so observers learn only that an emission happened.
         */
        val logout: LiveData<Unit>
        val customerPackages: LiveData<List<CustomerPackage>>

        fun fetchData()
        fun reloadStoreData()
        fun logout()
    }

    interface Repository {
        suspend fun deleteFcmToken()

        suspend fun fetchUserProfile(): User?

        suspend fun logout()

        suspend fun saveUserProfile(user: User)
    }
}
