/*
 * Loads church roles once in male and female lists, caches the response, and exposes through
 * LiveData the list for the selected genre and the display name of the chosen role. The three
 * language fetches each fill one field of a shared Language object, which is passed to the
 * repository on the first role fetch only. Later language changes do not reload the cached roles.
 * Selection and genre switching read the cached response and do nothing until it exists.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.android.core.SentryLogcatAdapter
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterChurchRoleViewModel(
    private val repository: RegisterChurchRoleContract.Repository
) : BaseViewModel(),
    RegisterChurchRoleContract.ViewModel {

    private var mChurchRoleSelected: ChurchRole? = null
    private var mChurchRolesResponse: ChurchRoleResponse? = null

    private val mChurchRoles = MutableLiveData<List<ChurchRole>>()
    /**
     * Receives the list only when setGenre changes the genre, separately from mChurchRoles.
     */
    private val mGenreChanged = MutableLiveData<List<ChurchRole>>()
    private val mChurchRoleSelectedChanged = MutableLiveData<String>()

    /**
     * Any value other than "M" selects the female list, here and in selectChurchRole and setGenre.
     */
    private var mGenreSelected = "M"

    /**
     * Each fetch*Language method sets one field of this object.
     */
    private var language = Language(null, null, null)

    override fun fetchChurchRoles() {
        launchWithLoading {
            // Church roles are fetched once and then cached
            if (mChurchRolesResponse == null) {
                // Logs the language about to be sent at error level.
                SentryLogcatAdapter.e("ChurchRole1Language", language.toString())
                mChurchRolesResponse = repository.fetchChurchRoles(language)
            }
            mChurchRolesResponse?.let {
                if (mGenreSelected == "M") { // MALE
                    mChurchRoles.postValue(it.male)
                } else { // FEMALE
                    mChurchRoles.postValue(it.female)
                }
            }
        }
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            val currentLanguage: String? = repository.fetchCurrentLanguage()
            language.current = currentLanguage
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            val deviceLanguage: String? = repository.fetchDeviceLanguage()
            language.device = deviceLanguage
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            val locationLanguage: String? = repository.fetchLocationLanguage()
            language.location = locationLanguage
        }
    }

    override fun getChurchRoleSelected(): ChurchRole? {
        return mChurchRoleSelected
    }

    override fun getChurchRoleSelectedChanged(): LiveData<String> {
        return mChurchRoleSelectedChanged
    }

    override fun getChurchRoles(): LiveData<List<ChurchRole>> {
        return mChurchRoles
    }

    override fun getGenreChanged(): LiveData<List<ChurchRole>> {
        return mGenreChanged
    }

    /**
     * The position must index the list of the current genre; out of range throws
     * IndexOutOfBoundsException.
     */
    override fun selectChurchRole(position: Int) {
        mChurchRolesResponse?.let {
            val churchRoleSelected = if (mGenreSelected == "M") { // MALE
                it.male[position]
            } else { // FEMALE
                it.female[position]
            }
            mChurchRoleSelected = churchRoleSelected
            mChurchRoleSelectedChanged.postValue(churchRoleSelected.displayName)
        }
    }

    /**
     * A genre change keeps the previously selected role, and nothing is posted if the genre is
     * unchanged or no roles are cached.
     */
    override fun setGenre(genre: String) {
        if (mGenreSelected != genre) {
            mGenreSelected = genre
            mChurchRolesResponse?.let {
                if (genre == "M") { // MALE
                    mGenreChanged.postValue(it.male)
                } else { // FEMALE
                    mGenreChanged.postValue(it.female)
                }
            }
        }
    }
}
