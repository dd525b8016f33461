/*
 * Validates a registration invitation code against the repository, then routes the user by code
 * format and fetched country. validateInvitationCode turns the raw input into dash-separated
 * groups and stores it in mCode. It reports success, not-found or generic errors through LiveData
 * while toggling loading. validateNewCode later reads that stored mCode and the country held in
 * mCountryFetched by fetchCountry, so it relies on validateInvitationCode having run first. Each
 * routing outcome is posted as the code string on its own LiveData.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched
import retrofit2.HttpException

class RegisterInvitationCodeViewModel(
    private val repository: RegisterInvitationCodeContract.Repository
) : BaseViewModel(), RegisterInvitationCodeContract.ViewModel {

    override val country: LiveData<CountryFetched> = MutableLiveData()
    override val code: LiveData<String> = MutableLiveData()
    override val showPopUpError: LiveData<String> = MutableLiveData()
    override val hideUniversalRelationship: LiveData<String> = MutableLiveData()
    override val doSGAuthentication: LiveData<String> = MutableLiveData()
    override val normalFlow: LiveData<String> = MutableLiveData()
    /**
     * Placeholder country with empty fields until fetchCountry stores the repository's result; its
     * code is not "BR", so routing before a fetch takes the non-BR branches.
     */
    private var mCountryFetched: CountryFetched =
        CountryFetched("", "", "", "", "")

    private var mCode: String = ""

    private val mInvitationCodeValidated: MutableLiveData<Unit> = MutableLiveData()

    override val invitationCodeValidated: LiveData<Unit>
        get() = mInvitationCodeValidated

    override fun validateInvitationCode(invitationCode: String) {
        postValueIfMutable(code, invitationCode)

        // Formats the raw code into dash-separated groups
        if (invitationCode.length == 12) {
            mCode = invitationCode.substring(0, 4) +
                    "-" +
                    invitationCode.substring(4, 8) +
                    "-" +
                    invitationCode.substring(8, 12)
        } else if (invitationCode.length == 14) {
            mCode = invitationCode.substring(0, 2) +
                    "-" +
                    invitationCode.substring(2, 6) +
                    "-" +
                    invitationCode.substring(6, 10) +
                    "-" +
                    invitationCode.substring(10, 14)
        }

        viewModelScope.launch {
            try {
                mutableLoading.postValue(true)
                repository.validateInvitationCode(mCode)

                mInvitationCodeValidated.postValue(Unit)
            } catch (e: Exception) {
                // Both 404 and 400 are treated as an unknown code and mapped to the not-found
                // string resource; every other failure uses ExceptionHelper's message.
                if (e is HttpException && e.code() == 404 || e is HttpException && e.code() == 400) {
                    mutableErrorMessage.postValue(
                        ErrorMessage(
                            R.string.invite_code_not_found
                        )
                    )
                } else {
                    mutableErrorMessage.postValue(
                        ExceptionHelper.getMessage(
                            e
                        )
                    )
                }
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    override fun validateNewCode() {
        val fetchedCode = mCode
        fetchCountry()

        val countryFetched = mCountryFetched

        // Length 14, from a 12-character input after formatting, goes to normalFlow in Brazil and
        // showPopUpError elsewhere. Length 17 goes to doSGAuthentication in Brazil and
        // hideUniversalRelationship elsewhere. Any other length posts nothing.
        when (fetchedCode.length) {
            OLD_INVITATION_CODE -> {
                if (countryFetched.code == "BR") {
                    postValueIfMutable(
                        normalFlow,
                        mCode
                    )
                } else {
                    postValueIfMutable(
                        showPopUpError,
                        mCode
                    )
                }
            }
            NEW_INVITATION_CODE -> {
                if (countryFetched.code == "BR") {
                    postValueIfMutable(
                        doSGAuthentication,
                        mCode
                    )
                } else {
                    postValueIfMutable(
                        hideUniversalRelationship,
                        mCode
                    )
                }
            }
        }
    }

    override fun fetchCountry() {
        launchWithLoading {
            mCountryFetched = repository.getCountry()
            postValueIfMutable(country, mCountryFetched)
        }
    }

    companion object {
        /**
         * These are lengths of formatted codes including the dashes, matching the two branches in
         * validateInvitationCode.
         */
        const val OLD_INVITATION_CODE = 14
        const val NEW_INVITATION_CODE = 17
    }
}
