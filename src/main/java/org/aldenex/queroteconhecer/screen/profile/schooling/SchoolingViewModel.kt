/*
 * Backs the schooling profile screen. getData fills the shared language object from device,
 * location and current sources before fetchEducation passes it to the repository, so that order
 * matters. Results reach the view through LiveData fields that are declared read-only but created
 * as MutableLiveData. The user and the chosen stage are held apart until save merges them into a
 * copy of the user and signals closeActivity.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.User

class SchoolingViewModel(
    private val repository: SchoolingContract.Repository
) : BaseViewModel(),
    SchoolingContract.ViewModel {

    override val userFetched: LiveData<User> = MutableLiveData()
    override val educationalStagesFetched: LiveData<List<EducationalStage>> =
        MutableLiveData()
    override val selectedItemState: LiveData<EducationalStage> = MutableLiveData()
    override val closeActivity: LiveData<Unit?> = MutableLiveData()
    override val userUpdated: LiveData<String> = MutableLiveData()

    /**
     * The three fetch language methods fill this object's fields in place and fetchEducation reads
     * it, so they must run first.
     */
    private var language = Language(null, null, null)

    override fun getData() {
        launchWithLoading {
            fetchDeviceLanguage()
            fetchLocationLanguage()
            fetchCurrentLanguage()
            fetchEducation()
        }
    }

    override suspend fun fetchUserProfile() {
        // A null profile from the repository skips the post, the save and the stage update.
        repository.fetchUserProfile()?.also {
            userFetched.postValueIfMutable(it)
            repository.saveUserProfile(it)
            postValue(selectedItemState, it.educationalStage)
        }
    }

    override fun setUser(user: User) {
        userFetched.postValueIfMutable(user)
    }

    override fun setSelectedItem(stage: EducationalStage) {
        selectedItemState.postValueIfMutable(stage)
    }

    override fun save() {
        launchWithLoading {
            // With no user fetched or set, value is null, so nothing is posted and the activity
            // stays open; a null selected stage clears the copy's stage.
            userFetched.value?.copy(educationalStage = selectedItemState.value)?.also {
                userFetched.postValueIfMutable(it)
                closeActivity.postValueIfMutable(Unit)
            }
        }
    }

    override suspend fun fetchEducation() {
        repository.fetchEducation(language).also {
            // Only the data part of the repository result is posted.
            educationalStagesFetched.postValueIfMutable(it.data)
        }
    }

    override suspend fun fetchDeviceLanguage() {
        language.device = repository.fetchDeviceLanguage()
    }

    override suspend fun fetchLocationLanguage() {
        language.location = repository.fetchLocationLanguage()
    }

    override suspend fun fetchCurrentLanguage() {
        language.current = repository.fetchCurrentLanguage()
    }
}
