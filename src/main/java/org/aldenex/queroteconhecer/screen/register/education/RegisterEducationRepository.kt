/*
 * Fulfils the repository contract by delegation only. The education request goes to the API helper
 * with the given Language. The current, device and location language lookups each read from the
 * preferences helper and pass its nullable String through unchanged.
 */
package org.aldenex.queroteconhecer.screen.register.education

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterEducationRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
): RegisterEducationContract.Repository {

    /**
     * The suspend call returns the API helper's response as is. Any exception it throws goes to
     * the caller.
     */
    override suspend fun fetchEducation(
        language: Language
    ): EducationResponse = apiHelper.fetchEducation(language)

    override suspend fun fetchCurrentLanguage(): String? = preferencesHelper.getCurrentLanguage()

    override suspend fun fetchDeviceLanguage(): String? = preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage(): String? = preferencesHelper.getLocationLanguage()
}
