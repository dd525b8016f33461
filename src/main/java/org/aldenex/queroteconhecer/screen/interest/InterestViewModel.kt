/*
 * Drives the interest screen. Three fetch calls each fill one field of a single shared Language
 * object, and fetchInterests sends that object to the repository. Only the values already written
 * when it runs reach the request. save needs a user already posted to userFetched by setUser or
 * fetchUserProfile. After a successful update it refreshes the profile, posts the server's message
 * and then signals the activity to close.
 */
package org.aldenex.queroteconhecer.screen.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.android.core.SentryLogcatAdapter
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.interest.Interest
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.User
import retrofit2.HttpException

class InterestViewModel(private val repository: InterestContract.Repository) :
    BaseViewModel(),
    InterestContract.ViewModel {
    /**
     * Exposed as LiveData but backed by MutableLiveData, so postValueIfMutable can write to it.
     */
    override val userFetched: LiveData<User> = MutableLiveData()
    override val closeActivity: LiveData<Unit> = MutableLiveData()
    override val userUpdated: LiveData<String> = MutableLiveData()
    private val mInterests = MutableLiveData<List<Interest>>()
    override val interests: LiveData<List<Interest>>
        get() = mInterests

    /**
     * Mutated in place by the fetch calls rather than replaced.
     */
    private var language = Language(null, null, null)

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            language.current = repository.fetchCurrentLanguage()
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            language.device = repository.fetchDeviceLanguage()
        }
    }

    override fun fetchInterests() {
        launchWithLoading {
            SentryLogcatAdapter.e("InterestLanguage", language.toString())
            mInterests.postValue(repository.fetchInterests(language))
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            language.location = repository.fetchLocationLanguage()
        }
    }

    /**
     * Has no loading wrapper of its own. It runs inside the caller's coroutine, posting the user
     * and then persisting it locally.
     */
    override suspend fun fetchUserProfile() {
        repository.fetchUserProfile()?.let { user ->
            postValueIfMutable(userFetched, user)
            repository.saveUserProfile(user = user)
        }
    }

    override fun save(interests: List<Int>) {
        launchWithLoading {
            // If no user has been posted yet, nothing is sent.
            val user = userFetched.value ?: return@launchWithLoading
            try {
                val response = repository.updateUserProfile(
                    UpdateUser(
                        interests = interests
                    ),
                    user.id ?: ""
                )
                // The profile is refreshed before the close signal is posted. A failure here falls
                // into the same catch as a failed update.
                fetchUserProfile()
                postValueIfMutable(userUpdated, response.message)
                postValueIfMutable(closeActivity, Unit)
            } catch (exception: Exception) {
                // Non-HTTP exceptions go straight to handleException.
                if (exception is HttpException) {
                    when (exception.code()) {
                        // A 403 still refreshes the profile and closes with an empty message;
                        // other failures leave the screen open and show their error.
                        403 -> {
                            fetchUserProfile()
                            postValueIfMutable(userUpdated, "")
                            postValueIfMutable(closeActivity, Unit)
                        }
                        else -> handleException(exception)
                    }
                } else handleException(exception)
            }
        }
    }

    override fun setUser(user: User) {
        postValueIfMutable(userFetched, user)
    }
}
