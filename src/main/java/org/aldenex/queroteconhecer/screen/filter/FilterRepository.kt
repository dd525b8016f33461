/*
 * Implements the filter repository by passing filter and education requests to ApiHelper and
 * reading the user and language settings from PreferencesHelper. Only fetchUserId adds logic: it
 * turns the stored user into either an id String or a thrown error.
 */
package org.aldenex.queroteconhecer.screen.filter

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.language.Language
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FilterRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
) :
    FilterContract.Repository {
    override suspend fun fetchFilter(userId: String): Filter {
        return apiHelper.fetchFilters(userId = userId)
    }

    override suspend fun fetchEducation(language: Language): EducationResponse {
        return apiHelper.fetchEducation(language = language)
    }

    /**
     * Passes the UpdateFilter body and the id to ApiHelper unchanged and returns Unit.
     */
    override suspend fun updateFilter(updateFilter: UpdateFilter, id: String) {
        apiHelper.updateFilter(updateFilter, id)
    }

    /**
     * suspendCancellableCoroutine wraps the synchronous preference read, so a missing user
     * surfaces as an exception in the caller's coroutine; each branch resumes exactly once.
     */
    override suspend fun fetchUserId(): String = suspendCancellableCoroutine { continuation ->
        val id = preferencesHelper.getUser()?.id
        if (id != null) {
            continuation.resume(id)
        } else {
            continuation.resumeWithException(Exception())
        }
    }

    override suspend fun fetchCurrentLanguage(): String? {
       return  preferencesHelper.getCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage(): String? {
        return  preferencesHelper.getDeviceLanguage()
    }
    override suspend fun fetchLocationLanguage(): String? {
        return  preferencesHelper.getLocationLanguage()
    }
}
