/*
 * Defines the two sides of the church-role registration step. A Repository supplies three stored
 * language values and the role list for a Language. A ViewModel takes fetch and selection commands
 * and exposes the results to the screen as LiveData.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.language.Language

interface RegisterChurchRoleContract {

    interface Repository {

        suspend fun fetchCurrentLanguage(): String?

        suspend fun fetchDeviceLanguage(): String?

        suspend fun fetchLocationLanguage(): String?

        suspend fun fetchChurchRoles(language: Language): ChurchRoleResponse?

    }

    interface ViewModel : BaseContract.ViewModel {

        fun fetchDeviceLanguage()

        fun fetchLocationLanguage()

        fun fetchCurrentLanguage()

        fun fetchChurchRoles()

        /**
         * Takes a spinner position rather than a role, so the position refers to the order of the
         * role list last shown.
         */
        fun selectChurchRole(position: Int)

        fun setGenre(genre: String)

        fun getGenreChanged(): LiveData<List<ChurchRole>>

        fun getChurchRoles(): LiveData<List<ChurchRole>>

        /**
         * Read directly rather than observed; the screen uses it to get the chosen id.
         */
        fun getChurchRoleSelected(): ChurchRole?

        fun getChurchRoleSelectedChanged(): LiveData<String>

    }

}
