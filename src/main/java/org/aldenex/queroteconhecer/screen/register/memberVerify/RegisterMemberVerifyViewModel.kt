/*
 * Keeps the gender choice and church role lists for the member verification register screen and
 * exposes them as LiveData. fetchChurchRoles loads the role response through the repository once,
 * caches it, and posts the male or female list depending on mGenreSelected. setGenre stores a new
 * choice and posts the matching roles as one " / "-joined name string, plus the customer type when
 * one is given. The three language fetches fill a shared Language object that the first role fetch
 * passes to the repository.
 */
package org.aldenex.queroteconhecer.screen.register.memberVerify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.church.ChurchRoleResponse
import org.aldenex.queroteconhecer.model.domain.customers.CustomerType
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterMemberVerifyViewModel(val repository: RegisterMemberVerifyContract.Repository)
    : BaseViewModel(), RegisterMemberVerifyContract.ViewModel {

    override val genre: MutableLiveData<String> = MutableLiveData()
    private val mChurchRoles = MutableLiveData<List<ChurchRole>>()
    private val mGenreChanged = MutableLiveData<String>()
    var mChurchRolesResponse: ChurchRoleResponse? = null

    /**
     * Only "M" picks the male lists; any other value picks the female lists.
     */
    var mGenreSelected: String = "M"
    private var mChurchRoleSelected = MutableLiveData<CustomerType>()
    /**
     * Starts with all three values null; each language fetch sets one of its fields.
     */
    private var language = Language(null, null, null)

    private fun setGenreText(customerType: CustomerType?) {
        // Starting from the female list means any gender other than "M" keeps it, so setGenre("F")
        // or setGenre("X") both show female roles.
        var churchRoles: List<ChurchRole>? = mChurchRolesResponse?.female

        if (mGenreSelected == "M") {
            churchRoles = mChurchRolesResponse?.male
            genre.postValue("M")
        } else {
            genre.postValue("F")
        }

        // The role with id 60 is left out of the text.
        val strChurchRoles = churchRoles?.filter { it.id != 60 }
            ?.joinToString(" / ") { it.displayName }
            ?: ""

        // Before the response is loaded, churchRoles is null and an empty string is posted.
        mGenreChanged.postValue(strChurchRoles)

        // Only update the selected church role when one is given.
        customerType?.let {
            mChurchRoleSelected.postValue(it)
        }
    }

    override fun fetchChurchRoles() {
        launchWithLoading {
            // The response is cached after the first success, so language values set later never
            // reach the repository.
            if (mChurchRolesResponse == null) {
                mChurchRolesResponse = repository.fetchChurchRoles(language)
            }

            mChurchRolesResponse?.let { churchRoleResponse ->

                if (mGenreSelected == "M") {
                    mChurchRoles.postValue(churchRoleResponse.male)
                    genre.postValue("M")
                } else {
                    mChurchRoles.postValue(churchRoleResponse.female)
                    genre.postValue("F")
                }

            }
        }
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            val currentLocale = repository.fetchCurrentLanguage()
            language.current = currentLocale
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            val deviceLocale = repository.fetchDeviceLanguage()
            language.device = deviceLocale
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            val locationLocale = repository.fetchLocationLanguage()
            language.location = locationLocale
        }
    }

    override val churchRoles: LiveData<List<ChurchRole>> get() {
        return mChurchRoles
    }

    override val customerType: LiveData<CustomerType> get() {
        return mChurchRoleSelected
    }

    override val genreChanged: LiveData<String> get() {
        return mGenreChanged
    }

    override fun setGenre(genre: String, customerType: CustomerType?) {
        val isGenreChanged = mGenreSelected == genre
        mGenreSelected = genre

        // This posts the role text and the customer type for the new gender.
        setGenreText(customerType)

        this.genre.postValue(mGenreSelected)
    }
}
