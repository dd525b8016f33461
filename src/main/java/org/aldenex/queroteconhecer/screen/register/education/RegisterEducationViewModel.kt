/*
 * Keeps the state for the education step of registration: three fetch calls each fill one field of
 * a shared Language, and fetchEducationalStages sends that Language to the repository and
 * publishes the returned stages. The response is cached after the first successful fetch, so later
 * language changes do not trigger a new request. selectEducationalStage reads from that same
 * cached list, so positions match the list that was posted to observers.
 */
package org.aldenex.queroteconhecer.screen.register.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.sentry.android.core.SentryLogcatAdapter

import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterEducationViewModel(private val repository: RegisterEducationContract.Repository) : BaseViewModel(),
    RegisterEducationContract.ViewModel {

    /**
     * Cache for the first response from fetchEducationalStages; while it is null,
     * selectEducationalStage does nothing.
     */
    private var mEducationResponse: EducationResponse? = null

    private var mEducationalStageSelected: EducationalStage? = null
    private val mEducationalStageSelectedChanged = MutableLiveData<String?>()
    private val mEducationalStages = MutableLiveData<List<EducationalStage>?>()

    /**
     * One mutable instance shared by the three language fetches, each of which sets only its own
     * field.
     */
    private var language = Language(null, null, null)

    override fun fetchCurrentLanguage() {
        launchWithLoading { language.current = repository.fetchCurrentLanguage() }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading { language.device = repository.fetchDeviceLanguage() }
    }

    override fun fetchEducationalStages() {
        launchWithLoading {
            // Only the first call, or a call after a null result, reaches the repository; later
            // calls re-post the cached list.
            if (mEducationResponse == null) {
                // Logs the language values that are about to be sent with the request.
                SentryLogcatAdapter.e("RegisterEducation", language.toString())
                mEducationResponse = repository.fetchEducation(language)
            }
            mEducationResponse?.let {
                mEducationalStages.postValue(it.data)
            }
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading { language.location = repository.fetchLocationLanguage() }
    }

    /**
     * Plain getter, not LiveData, so callers read the last selection directly.
     */
    override val educationalStageSelected get() = mEducationalStageSelected

    override val educationalStageSelectedChanged: LiveData<String?> get() = mEducationalStageSelectedChanged

    override val educationalStages: LiveData<List<EducationalStage>?> get() = mEducationalStages

    /**
     * Position indexes the cached data, e.g. position 2 selects the third stage and posts its
     * displayName; a position outside the list throws IndexOutOfBoundsException.
     */
    override fun selectEducationalStage(position: Int) {
        mEducationResponse?.let {
            it.data[position].also { educationalStageSelected ->
                mEducationalStageSelected = educationalStageSelected
                mEducationalStageSelectedChanged.postValue(educationalStageSelected.displayName)
            }
        }
    }
}
