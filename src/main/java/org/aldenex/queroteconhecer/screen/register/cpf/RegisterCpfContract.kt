/*
 * Declares the CPF registration step: the view model exposes the country, CPF validity and
 * already-registered results as LiveData and starts their updates, while the repository supplies
 * the selected country and the registration check as suspend calls.
 */
package org.aldenex.queroteconhecer.screen.register.cpf

import androidx.lifecycle.LiveData

import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface RegisterCpfContract {
  interface ViewModel : BaseContract.ViewModel {
    val country: LiveData<CountryFetched>
    val validCPF: LiveData<Boolean>
    val cpfAlreadyRegistered: LiveData<Boolean>

    fun verifyFieldRequirements(cpf: String?, isBrazil: Boolean)
    fun fetchCountrySelected()
    fun checkCPFAlreadyRegistered(cpf: String)
  }

  interface Repository {
    suspend fun fetchCountrySelected(): CountryFetched
    suspend fun cpfAlreadyRegistered(cpf: String): Boolean
  }
}
