/*
 * Implements the repository contract. The country is read from local preferences, and
 * invitation-code validation is passed straight to the remote API helper.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode

import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterInvitationCodeRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : RegisterInvitationCodeContract.Repository {
    override suspend fun getCountry(): CountryFetched {
        // An empty country when preferences hold none.
        return preferencesHelper.getCountry() ?: CountryFetched("", "", "", "", "")
    }

    /**
     * Returns the API helper's result unchanged; any exception it throws reaches the caller,
     * because nothing here catches it.
     */
    override suspend fun validateInvitationCode(invitationCode: String): BaseModel {
        return apiHelper.validateInvitationCode(invitationCode)
    }
}
