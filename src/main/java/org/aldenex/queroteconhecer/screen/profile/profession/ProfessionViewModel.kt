/*
 * Holds the user being edited and turns a save into an updated copy followed by a close event.
 * Both setUser and fetchUserProfile fill userFetched. save changes only this local state and makes
 * no repository call.
 */
package org.aldenex.queroteconhecer.screen.profile.profession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.user.User

class ProfessionViewModel(
    private val repository: ProfessionalContract.Repository,
) : BaseViewModel(), ProfessionalContract.ViewModel {

    override val userFetched: LiveData<User> = MutableLiveData()
    override val closeActivity: LiveData<Unit> = MutableLiveData()
    override val userUpdated: LiveData<String> = MutableLiveData()


    /**
     * If no user is set, nothing is posted and the screen stays open. For example, a user with
     * profession "Nurse" saved as "Doctor" becomes a copy that differs only in profession, and
     * closeActivity follows.
     */
    override fun save(profession: String) {
        launchWithLoading {
            userFetched.value?.let {
                userFetched.postValueIfMutable(it.copy(profession = profession))
                closeActivity.postValueIfMutable(Unit)
            }
        }
    }

    override fun setUser(user: User) {
        userFetched.postValueIfMutable(user)
    }

    override suspend fun fetchUserProfile() {
        // A null result from the repository leaves userFetched unchanged.
        repository.fetchUserProfile()?.let { userFetched.postValueIfMutable(it) }
    }
}
