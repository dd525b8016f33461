/*
 * Holds the CPF screen's state as LiveData: the country and registration lookups go through the
 * repository inside launchWithLoading and post their results, while field validity is computed
 * locally and posted only when it changes.
 */
package org.aldenex.queroteconhecer.screen.register.cpf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import org.aldenex.queroteconhecer.util.Util

class RegisterCpfViewModel(
    private val repository: RegisterCpfContract.Repository
) : BaseViewModel(), RegisterCpfContract.ViewModel {

    override val country: MutableLiveData<CountryFetched> = MutableLiveData()

    private val mCpfAlreadyRegistered = MutableLiveData<Boolean>()
    override val cpfAlreadyRegistered: LiveData<Boolean> get() = mCpfAlreadyRegistered

    private val mValidCPF = MutableLiveData<Boolean>()
    override val validCPF: LiveData<Boolean> get() = mValidCPF

    override fun checkCPFAlreadyRegistered(cpf: String) {
        launchWithLoading {
            mCpfAlreadyRegistered.postValue(repository.cpfAlreadyRegistered(cpf))
        }
    }

    override fun fetchCountrySelected() {
        launchWithLoading {
            country.postValue(repository.fetchCountrySelected())
        }
    }

    // Outside Brazil any non-empty document is accepted; in Brazil the digits must form a valid CPF.
    override fun verifyFieldRequirements(cpf: String?, isBrazil: Boolean) {
        // Removes dots and hyphens so that "1.2-3" becomes "123"; a null input becomes empty.
        val cpfNumber = cpf?.replace(".", "")?.replace("-","") ?: ""
        // Outside Brazil, text made only of separators still counts as valid.
        val validCpf = !cpf.isNullOrEmpty() && (isBrazil && Util.isValidCPF(cpfNumber) || !isBrazil)

        // The value starts null, so the first result is always posted. After that, identical
        // results are not sent to observers again.
        if (validCpf != mValidCPF.value) mValidCPF.postValue(validCpf)
    }

}
