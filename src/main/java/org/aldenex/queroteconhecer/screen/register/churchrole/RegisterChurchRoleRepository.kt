/*
 * Implements the step's repository contract by plain delegation: the three language values come
 * from the preferences helper and the role list from the API helper. It holds no state beyond the
 * two injected helpers, and each result, null included, is returned unchanged.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole

import androidx.compose.runtime.internal.StabilityInferred
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.language.Language

@StabilityInferred(parameters = 1)
class RegisterChurchRoleRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : RegisterChurchRoleContract.Repository {

    override suspend fun fetchDeviceLanguage(): String? {
        return preferencesHelper.getDeviceLanguage()
    }

    override suspend fun fetchLocationLanguage(): String? {
        return preferencesHelper.getLocationLanguage()
    }

    override suspend fun fetchCurrentLanguage(): String? {
        return preferencesHelper.getCurrentLanguage()
    }

    /**
     * A null response passes straight through, so callers must handle it.
     */
    override suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse? {
        return apiHelper.fetchChurchRoles(language)
    }

}
