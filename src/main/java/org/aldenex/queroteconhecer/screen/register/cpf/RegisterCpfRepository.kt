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
        // Throws NullPointerException when no country is stored, so a country must be chosen
        // before this screen fetches it.
        return preferencesHelper.getCountry()!!
    }

}
