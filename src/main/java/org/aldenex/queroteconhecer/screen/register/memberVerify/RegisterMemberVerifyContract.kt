/*
 * Declares the contract for the member-verification registration screen. Its ViewModel exposes
 * church roles, customer type and genre as LiveData and offers fetch triggers, while its
 * Repository supplies languages and church roles through suspend calls.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.customers.CustomerType
import org.aldenex.queroteconhecer.model.domain.language.Language

interface RegisterMemberVerifyContract {

    interface ViewModel : BaseContract.ViewModel {
        val churchRoles: LiveData<List<ChurchRole>>
        val customerType: LiveData<CustomerType>
        val genre: LiveData<String>
        val genreChanged: LiveData<String>

        fun setGenre(genre: String, customerType: CustomerType?)
        fun fetchCurrentLanguage()
        fun fetchDeviceLanguage()
        fun fetchLocationLanguage()
        fun fetchChurchRoles()
    }

    /**
     * Every lookup returns a nullable value, so callers must handle null; church roles are
     * requested per Language.
     */
    interface Repository {
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse?
    }
}
