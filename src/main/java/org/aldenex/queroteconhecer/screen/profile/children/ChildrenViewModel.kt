/*
 * Backs the children section of a profile screen: it loads the user, the three language values and
 * the list of children options, and saves the chosen option back into the user. getData runs its
 * steps in order inside launchWithLoading, and each language fetch writes into one shared Language
 * object that fetchOptions later reads. Saving copies the currently posted user with the new
 * choice and then signals the screen to close.
 */
package org.aldenex.queroteconhecer.screen.profile.children

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.children.AboutChildren
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.User

class ChildrenViewModel(
  private val repository: ChildrenContract.Repository
) : BaseViewModel(), ChildrenContract.ViewModel {

  // LiveData
  override val userFetched: MutableLiveData<User> = MutableLiveData()
  override val optionsLiveData: MutableLiveData<List<AboutChildren>> = MutableLiveData()
  override val userUpdated: LiveData<String> = MutableLiveData()
  override val closeActivity: MutableLiveData<Unit> = MutableLiveData()


  //Languages
  private var language = Language(null, null, null)
  override suspend fun fetchCurrentLanguage() {
    language.current = repository.fetchCurrentLanguage()
  }

  override suspend fun fetchDeviceLanguage() {
    language.device = repository.fetchDeviceLanguage()
  }

  override suspend fun fetchLocationLanguage() {
    language.location = repository.fetchLocationLanguage()
  }

  /**
   * If current is still null, because fetchCurrentLanguage has not run or the repository returned
   * null, the options are requested for "pt-BR".
   */
  override suspend fun fetchOptions() {
    val options = repository
        .fetchOptions(language.current ?: "pt-BR")
        .toMutableList()
    // The "select" placeholder always comes first
    options.add(0, AboutChildren.SELECT)
    optionsLiveData.postValue(options)
  }

  override suspend fun fetchUserProfile() {
    // When the repository returns null, nothing is posted or saved.
    val user = repository.fetchUserProfile() ?: return
    userFetched.postValue(user)
    repository.saveUserProfile(user)
  }

  override fun getData(user: User) {
    launchWithLoading {
      setUser(user)
      fetchDeviceLanguage()
      fetchLocationLanguage()
      // This must finish before fetchOptions, which reads language.current.
      fetchCurrentLanguage()
      fetchOptions()
    }
  }

  override fun save(children: AboutChildren) {
    launchWithLoading {
      // With no user posted yet, nothing is saved and the activity stays open.
      userFetched.value?.let { userValue ->
        val user = userValue.copy(children = children)
        userFetched.postValue(user)
        closeActivity.postValue(Unit)
      }
    }
  }

  override suspend fun setUser(user: User) {
    userFetched.postValue(user)
  }
}
