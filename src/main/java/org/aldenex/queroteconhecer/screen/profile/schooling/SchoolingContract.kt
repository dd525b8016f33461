/*
 * Defines the two layers of the schooling screen: the view model that the activity drives and
 * observes, and the repository the view model loads from. The view model exposes its results as
 * LiveData. The repository's suspend functions return education data, the user profile and
 * language strings, and they save or update the profile.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface SchoolingContract {

  interface ViewModel : BaseContract.ViewModel {
    suspend fun fetchEducation()
    suspend fun fetchUserProfile()
    suspend fun fetchCurrentLanguage()
    suspend fun fetchDeviceLanguage()
    suspend fun fetchLocationLanguage()

    fun getData()
    fun save()
    fun setUser(user: User)
    fun setSelectedItem(stage: EducationalStage)

    val userFetched: LiveData<User>
    val userUpdated: LiveData<String>
    val educationalStagesFetched: LiveData<List<EducationalStage>>
    val selectedItemState: LiveData<EducationalStage>
    /**
     * Emits when the screen should close; the activity then sends back its result.
     */
    val closeActivity: LiveData<Unit?>
  }

  interface Repository {
    /**
     * Stages are requested for a given Language, so a language value must exist before this call.
     */
    suspend fun fetchEducation(language: Language): EducationResponse
    /**
     * May return null.
     */
    suspend fun fetchUserProfile(): User?
    suspend fun fetchCurrentLanguage(): String?
    suspend fun fetchDeviceLanguage(): String?
    suspend fun fetchLocationLanguage(): String?
    suspend fun saveUserProfile(user: User)
    suspend fun updateUserProfile(updateUser: UpdateUser,
                                  userId: String): UpdateUserResponse
  }
}
