/*
 * Declares the filter screen's contract. A ViewModel loads the user id, the filter, the
 * educational stages and the language settings, then saves changes. A Repository performs the
 * remote calls and the local preference reads. The ViewModel publishes results as LiveData for the
 * screen to observe, while the Repository exposes suspend functions for coroutine callers.
 */
package org.aldenex.queroteconhecer.screen.filter

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.language.Language

interface FilterContract {
    interface ViewModel : BaseContract.ViewModel {
        val filterFetched: LiveData<Filter>
        val educationalStageFetched: LiveData<EducationResponse>
        val filterUpdated: LiveData<Unit>
        val filter: Filter?
        var isDataChanged: Boolean
        fun addOrRemoveWorker(isToAdd: Boolean)
        fun fetchUserIdAndFilter()
        fun fetchEducation()
        fun fetchCurrentLanguage()
        fun fetchLocationLanguage()
        fun fetchDeviceLanguage()
        /**
         * Defaults to false, so a plain updateFilter() call keeps clearFilters off.
         */
        fun updateFilter(clearFilters: Boolean = false)
    }

    interface Repository {
        suspend fun fetchFilter(userId: String): Filter
        suspend fun fetchEducation(language: Language): EducationResponse
        suspend fun updateFilter(updateFilter: UpdateFilter, id: String)
        /**
         * Never null: FilterRepository throws instead when no user id is stored.
         */
        suspend fun fetchUserId(): String
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
    }
}
