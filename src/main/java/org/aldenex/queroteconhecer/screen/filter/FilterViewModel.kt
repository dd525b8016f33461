/*
 * Holds the filter screen's state and turns a loaded Filter into an UpdateFilter request for the
 * repository. On creation it starts four loads: device, location and current language into one
 * shared Language object, then education stages, which passes that object to the repository.
 * fetchUserIdAndFilter fills mFilter and publishes it, addOrRemoveWorker edits it in place, and
 * updateFilter sends either fixed defaults or a request built from mFilter, then signals
 * filterUpdated.
 */
package org.aldenex.queroteconhecer.screen.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.church.ChurchRole
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter
import org.aldenex.queroteconhecer.model.domain.filter.UpdateFilter
import org.aldenex.queroteconhecer.model.domain.language.Language

class FilterViewModel(private val repository: FilterContract.Repository) : BaseViewModel(),
    FilterContract.ViewModel {

    override var isDataChanged = false

    var mFilter: Filter? = null
    override val filter get() = mFilter

    override val filterUpdated: LiveData<Unit> = MutableLiveData()

    override val filterFetched: MutableLiveData<Filter> = MutableLiveData()

    override val educationalStageFetched: MutableLiveData<EducationResponse> = MutableLiveData()

    /**
     * The three language fetches each fill one field of this shared object, and fetchEducation
     * passes it as it stands when that call runs.
     */
    private var language = Language(null, null, null)

    init {
        fetchDeviceLanguage()
        fetchLocationLanguage()
        fetchCurrentLanguage()
        fetchEducation()
    }

    override fun addOrRemoveWorker(isToAdd: Boolean) {
        // Adding sets the role list to a single ChurchRole with id 20, and removing sets an empty
        // list; with no filter loaded nothing changes, but isDataChanged is still set.
        val worker = if (isToAdd) listOf(ChurchRole(20, "", "")) else listOf()
        filter?.desiredChurchRole = worker
        isDataChanged = true
    }

    /**
     * Replaces the filter directly, without setting isDataChanged or posting to filterFetched.
     */
    fun clearFilter(filters: Filter) {
        mFilter = filters
    }

    override fun fetchCurrentLanguage() {
        launchWithLoading { language.current = repository.fetchCurrentLanguage() }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading { language.device = repository.fetchDeviceLanguage() }
    }

    override fun fetchEducation() {
        launchWithLoading {
            val response = repository.fetchEducation(language)
            educationalStageFetched.postValue(response)
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading { language.location = repository.fetchLocationLanguage() }
    }

    // Fetches the user id, then loads that user's filter
    override fun fetchUserIdAndFilter() {
        launchWithLoading {
            val userId = repository.fetchUserId()
            mFilter = repository.fetchFilter(userId)
            // Throws if the repository returned no filter.
            filterFetched.postValue(mFilter!!)
        }
    }

    override fun updateFilter(clearFilters: Boolean) {
        launchWithLoading {
            val updateFilter = if (clearFilters) {
                // Clearing sends an age range of 18 to 99 and empty lists, and leaves mFilter as
                // it is.
                UpdateFilter(
                    desiredMinimumAge = 18,
                    desiredMaximumAge = 99,
                    desiredCountries = ArrayList(),
                    desiredStates = ArrayList(),
                    desiredCities = ArrayList(),
                    desiredRegions = ArrayList(),
                    desiredLanguages = listOf(),
                    desiredChurchRole = listOf(),
                    desiredEducationalStage = listOf()
                )
            } else {
                // Without a loaded filter, nothing is sent and filterUpdated is not signalled.
                if (mFilter == null) return@launchWithLoading
                var desiredRegions = mFilter?.desiredRegions?.map { it.id } ?: listOf()
                var desiredCities = mFilter?.desiredCities?.map { it.ibgeCode } ?: listOf()
                // Regions take precedence over cities, and states (below) over regions: with
                // regions [3], cities [X] and states [SP], cities are emptied here, regions are
                // emptied at the states check, and only [SP] is sent.
                if (desiredRegions.isNotEmpty()) desiredCities = listOf()
                var desiredStates =
                    mFilter?.desiredStates?.map { it.uf ?: it.isoAlpha2Code ?: "" } ?: listOf()
                if (desiredStates.isNotEmpty()) desiredRegions = listOf()
                val desiredCountries =
                    mFilter?.desiredCountries?.takeIf { it.isNotEmpty() }
                        ?.map { it.code }
                        ?.toMutableList() ?: arrayListOf()
                // These three stay null when the filter's list is null, unlike the location lists,
                // which fall back to empty.
                val desiredChurchRole = mFilter?.desiredChurchRole?.map { it.id }
                val desiredEducationalStage =
                    mFilter?.desiredEducationalStage?.map { it.id }
                val desiredLanguages = mFilter?.desiredLanguages?.map { it.id }
                UpdateFilter(
                    desiredMinimumAge = mFilter!!.desiredMinimumAge,
                    desiredMaximumAge = mFilter!!.desiredMaximumAge,
                    desiredCountries = desiredCountries,
                    desiredStates = desiredStates.toMutableList(),
                    desiredCities = desiredCities,
                    desiredRegions = desiredRegions,
                    desiredChurchRole = desiredChurchRole,
                    desiredEducationalStage = desiredEducationalStage,
                    desiredLanguages = desiredLanguages,
                )
            }
            // The user id is fetched again on each update rather than reused from
            // fetchUserIdAndFilter.
            val userId = repository.fetchUserId()
            repository.updateFilter(updateFilter, userId)
            filterUpdated.postUnit()
        }
    }
}
