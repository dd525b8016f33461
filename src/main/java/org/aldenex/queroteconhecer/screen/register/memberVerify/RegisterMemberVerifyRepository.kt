/*
 * Thin data source for the church-position step. Church roles for a given language come from the
 * remote API helper. Device, location and current language strings are read from local
 * preferences. Each method returns its helper's nullable result unchanged, with no caching or
 * mapping.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterMemberVerifyRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : RegisterMemberVerifyContract.Repository {

    override suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse? {
        return apiHelper.fetchChurchRoles(language)
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }
}
