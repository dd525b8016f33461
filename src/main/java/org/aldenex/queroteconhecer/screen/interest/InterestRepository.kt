/*
 * Implements the interest screen's repository contract by delegating each call. Language values
 * and the stored user come from preferencesHelper, while interests and profile reads and updates
 * go through apiHelper. The remote profile fetch takes its id from the locally stored user, so
 * saveUserProfile keeps that id in step with the latest fetched profile.
 */
package org.aldenex.queroteconhecer.screen.interest

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

class InterestRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
) : InterestContract.Repository {
    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchInterests(language: Language): List<Interest> {
        return apiHelper.fetchInterests(language)
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchUserProfile(): User? {
        // When no user is stored or its id is null, an empty string is sent as the id.
        return apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")
    }

    override suspend fun saveUserProfile(user: User) {
        preferencesHelper.saveUser(user)
    }

    override suspend fun updateUserProfile(
        updateUser: UpdateUser,
        userId: String
    ): UpdateUserResponse {
        return apiHelper.updateUserProfile(updateUser, userId)
    }
}
