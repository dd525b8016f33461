/*
 * Drives the exercises screen. getData posts the given user, then loads the device, location and
 * current languages into one shared Language holder before fetching exercises, and that order
 * matters because fetchExercises reads language.current. Results reach the view through LiveData
 * fields exposed read-only and filled with postValue. save puts the chosen exercise on the current
 * user and signals the activity to close.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.User

class ExercisesViewModel(private val repository: ExercisesContract.Repository) : BaseViewModel(), ExercisesContract.ViewModel {

    override val userFetched: LiveData<User> = MutableLiveData()
    override val exercisesLiveData: LiveData<List<Exercise>> = MutableLiveData()
    override val closeActivity: LiveData<Unit> = MutableLiveData()
    override val userUpdated: LiveData<String> = MutableLiveData()

    /**
     * Starts all null and is filled one field at a time by the fetch methods; only current is read
     * here.
     */
    private var language = Language(null, null, null)

    override suspend fun fetchCurrentLanguage() {
        language.current = repository.fetchCurrentLanguage()
    }

    override suspend fun fetchDeviceLanguage() {
        language.device = repository.fetchDeviceLanguage()
    }

    override suspend fun fetchExercises() {
        // Uses "pt-BR" when no current language is stored. Exercise.SELECT is added at index 0, so
        // the list holds one more entry than the API returned.
        val exercises = repository.fetchExercises(language.current ?: "pt-BR").toMutableList().apply {
            add(0, Exercise.SELECT)
        }
        postValue(exercisesLiveData, exercises)
    }

    override suspend fun fetchLocationLanguage() {
        language.location = repository.fetchLocationLanguage()
    }

    override suspend fun fetchUserProfile() {
        repository.fetchUserProfile()?.let {
            postValue(userFetched, it)
            repository.saveUserProfile(it)
        }
    }

    override fun getData(user: User) {
        launchWithLoading {
            setUser(user)
            fetchDeviceLanguage()
            fetchLocationLanguage()
            fetchCurrentLanguage()
            fetchExercises()
        }
    }

    override fun save(exercise: Exercise) {
        launchWithLoading {
            // If no user has been set yet, nothing is updated and the activity stays open.
            userFetched.value?.let { user ->
                postValue(userFetched, user.copy(exercises = exercise))
                postValue(closeActivity, Unit)
            }
        }
    }

    override fun setUser(user: User) {
        postValue(userFetched, user)
    }
}
