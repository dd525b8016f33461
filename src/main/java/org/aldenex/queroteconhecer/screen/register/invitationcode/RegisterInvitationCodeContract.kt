/*
 * Declares what the invitation-code screen needs: a view model whose outcome streams each carry
 * the submitted code, and a repository with suspending calls for the stored country and remote
 * code validation.
 */
package org.aldenex.queroteconhecer.screen.register.invitationcode

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.base.BaseModel
import org.aldenex.queroteconhecer.screen.smslogin.country.model.CountryFetched

interface RegisterInvitationCodeContract {
    /**
     * Exactly one of normalFlow, doSGAuthentication, hideUniversalRelationship or showPopUpError
     * is expected per validation, and each carries the code string.
     */
    interface ViewModel : BaseContract.ViewModel {
        val normalFlow: LiveData<String>
        val doSGAuthentication: LiveData<String>
        val hideUniversalRelationship: LiveData<String>
        val showPopUpError: LiveData<String>
        val invitationCodeValidated: LiveData<Unit>
        val country: LiveData<CountryFetched>
        val code: LiveData<String>

        fun fetchCountry()
        fun validateInvitationCode(invitationCode: String)
        fun validateNewCode()
    }

    /**
     * Both calls suspend, so callers must run them from a coroutine.
     */
    interface Repository {
        suspend fun getCountry(): CountryFetched
        suspend fun validateInvitationCode(invitationCode: String): BaseModel
    }
}
