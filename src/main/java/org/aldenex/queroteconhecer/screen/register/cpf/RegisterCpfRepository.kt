package org.aldenex.queroteconhecer.screen.register.cpf

import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

class RegisterCpfRepository(
    private val api: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) : RegisterCpfContract.Repository {

    override suspend fun cpfAlreadyRegistered(cpf: String): Boolean {
        return api.validateCpf(cpf)
    }

    override suspend fun fetchCountrySelected(): CountryFetched {
        // An empty country (not Brazil) when none is stored yet; the page fetches again when shown.
        return preferencesHelper.getCountry() ?: CountryFetched("", "", "", "", "")
    }

}
