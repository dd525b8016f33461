/*
 * Declares both sides of the exercises screen. The view model side holds the LiveData state and
 * the actions the activity calls. The repository side holds the suspend calls that load exercises
 * for a language, read the language from three sources, and fetch, save or update the user
 * profile.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

interface ExercisesContract {

    interface ViewModel: BaseContract.ViewModel {

        val exercisesLiveData: LiveData<List<Exercise>>
        val userFetched: LiveData<User>
        val userUpdated: LiveData<String>
        val closeActivity: LiveData<Unit>

        /**
         * The activity calls this entry point with the user taken from its intent.
         */
        fun getData(user: User)

        fun save(exercise: Exercise)

        suspend fun fetchExercises()

        fun setUser(user: User)

        suspend fun fetchUserProfile()

        suspend fun fetchCurrentLanguage()

        suspend fun fetchDeviceLanguage()

        suspend fun fetchLocationLanguage()

    }

    interface Repository {

        /**
         * Exercises are requested for one language string, so the list depends on which language
         * lookup supplied it.
         */
        suspend fun fetchExercises(language: String): List<Exercise>

        suspend fun saveUserProfile(user: User)

        suspend fun fetchDeviceLanguage(): String?

        suspend fun fetchCurrentLanguage(): String?

        suspend fun fetchLocationLanguage(): String?

        suspend fun fetchUserProfile(): User?

        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse?

    }

}
