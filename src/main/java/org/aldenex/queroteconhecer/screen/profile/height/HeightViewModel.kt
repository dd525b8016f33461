/*
 * Holds the user shown on the height screen. Saving posts a copy with the new height and then a
 * close signal, without calling the repository.
 */
package org.aldenex.queroteconhecer.screen.profile.height

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.user.User

class HeightViewModel(
    private val repository: HeightContract.Repository
): BaseViewModel(),  HeightContract.ViewModel{

    override val userFetched: MutableLiveData<User> = MutableLiveData()

    override val userUpdated: LiveData<String> = MutableLiveData()

    override val closeActivity: MutableLiveData<Unit> = MutableLiveData()

    override suspend fun fetchUserProfile() {
        // A null profile ends the call before anything is posted or cached.
        val user = repository.fetchUserProfile() ?: return
        userFetched.postValue(user)
        repository.saveUserProfile(user)
    }

    override fun save(height: Int) {
        launchWithLoading {
            val user = userFetched.value
            // With no user yet, nothing is posted and the screen stays open.
            user?.let {
                userFetched.postValue(user.copy(height = height))
                closeActivity.postValue(Unit)
            }
        }
    }

    override fun setUser(user: User){
        userFetched.postValue(user)
    }

}
