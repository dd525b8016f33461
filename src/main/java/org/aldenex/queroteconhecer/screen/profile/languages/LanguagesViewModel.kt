/*
 * Holds the state for a language-selection screen as LiveData: the full idiom list, a
 * search-filtered view of it, the checked subset, and the user being edited. One of the
 * getLanguages overloads has to run first. It resolves the device, location and current languages,
 * loads idioms for the current language, and marks the ones already chosen. After that, filter,
 * onClickLanguage and save work on the posted lists. Because postValue delivers later, a read of
 * value right after a post may still see the old list.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.language.Idiom
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.User

class LanguagesViewModel(
  private val repository: LanguagesContract.Repository
) : BaseViewModel(), LanguagesContract.ViewModel {

  override val languages: MutableLiveData<List<Idiom>> = MutableLiveData()
  override val filteredLanguages: MutableLiveData<List<Idiom>> = MutableLiveData()
  override val selectedLanguages: MutableLiveData<List<Idiom>> = MutableLiveData()
  override val closeActivity: MutableLiveData<Unit> = MutableLiveData()
  override val userFetched: MutableLiveData<User> = MutableLiveData()
  /**
   * Collects the three fetched language codes; only current is read here, to pick the locale
   * passed to fetchLanguages.
   */
  private var language = Language(null, null, null)

  override val userUpdated: LiveData<String?> = MutableLiveData()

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
   * When the repository returns a profile, it is posted and saved, then returned; otherwise the
   * result is null and nothing is posted.
   */
  override suspend fun fetchUserProfile(): User? = repository.fetchUserProfile()?.run {
    userFetched.postValue(this)
    repository.saveUserProfile(this)
    return@run this
  }

  /**
   * Matches case-insensitively against the full list, not the previous filter. For example, "GL"
   * keeps "English". An empty search keeps every idiom, and a null full list gives an empty
   * result.
   */
  override fun filter(search: String) {
    val filteredList = languages.value?.filter {
      it.displayName.lowercase().contains(search.lowercase()) || search.isEmpty()
    } ?: emptyList()
    filteredLanguages.postValue(filteredList)
  }

  /**
   * Toggles the full list first, which also recomputes the selected subset, then the filtered
   * list.
   */
  override fun onClickLanguage(idiom: Idiom) {
    updateLanguages(idiom)
    updateFilteredLanguages(idiom)
  }

  /**
   * Posts a copy of the user carrying the selected idioms and signals the screen to close; does
   * nothing if no user has been posted yet.
   */
  override fun save() = launchWithLoading {
    userFetched.value?.let { user ->
      userFetched.postValue(user.copy(languages = selectedLanguages.value))
      closeActivity.postValue(Unit)
    }
  }

  private fun updateFilteredLanguages(idiom: Idiom) {
    with(filteredLanguages) {
      val idioms = value?.toList() ?: emptyList()
      // map is used only for its side effect: matching Idiom objects are mutated in place, and the
      // list is reposted so observers fire.
      idioms.map { selectedIdiom ->
        val listIdiom = selectedIdiom
        if (selectedIdiom.id == idiom.id) listIdiom.checked = !idiom.checked
      }
      this.postValue(idioms)
    }
  }

  private fun updateLanguages(idiom: Idiom) {
    with(languages) {
      // selectedLanguages is rebuilt below from the checked flags after the toggle.
      val idioms = value?.toMutableList() ?: emptyList()
      idioms.map { selectedIdiom ->
        if (selectedIdiom.id == idiom.id) selectedIdiom.checked = !idiom.checked
      }
      this.postValue(idioms)
      with(selectedLanguages) {
        postValue(idioms.filter { localIdiom -> localIdiom.checked })
      }
    }
  }

  override suspend fun setUser(user: User) {
    userFetched.postValue(user)
  }

  override fun getLanguages(user: User) = launchWithLoading {
    setUser(user)
    fetchDeviceLanguage()
    fetchLocationLanguage()
    fetchCurrentLanguage()
    // Falls back to "pt-BR" when no current language was found.
    val idioms = repository.fetchLanguages(language.current ?: "pt-BR").toMutableList()
    // An idiom is checked when the user's list has one with the same id; the user's own idioms are
    // also flagged checked.
    idioms.map { localLanguages ->
      localLanguages.checked = user.languages?.find { it.id == localLanguages.id } != null
    }
    user.languages?.map { it.checked = true }
    languages.postValue(idioms)
    selectedLanguages.postValue(user.languages ?: emptyList())
    filteredLanguages.postValue(idioms)
  }

  /**
   * Same flow without a user: the given list seeds the checked flags and the selection, and
   * userFetched is left unchanged.
   */
  override fun getLanguages(filterLanguages: List<Idiom>) = launchWithLoading {
    fetchDeviceLanguage()
    fetchLocationLanguage()
    fetchCurrentLanguage()
    val idioms = repository.fetchLanguages(language.current ?: "pt-BR").toMutableList()
    idioms.map { localLanguages ->
      localLanguages.checked = filterLanguages.firstOrNull { it.id == localLanguages.id } != null
    }
    languages.postValue(idioms)
    selectedLanguages.postValue(filterLanguages)
    filteredLanguages.postValue(idioms)
  }
}
