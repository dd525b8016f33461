/*
 * Holds an editable Filter and the fetched educational stages, and adds or removes stages in the
 * filter's desired-stage list by id. initFilter should run first, since while mFilter is null
 * every update does nothing. initEducationFetched must also run before a stage is added, because
 * the added entry is built from the matching fetched stage. The filter and changes properties both
 * return the same mFilter.
 */
package org.aldenex.queroteconhecer.screen.education

import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.filter.Filter

class EducationViewModel : BaseViewModel(), EducationContract.ViewModel {

    override var educationFetched: EducationResponse? = null
    //Variable to enable edit action without affect other screens
    var mFilter: Filter? = null

    override val filter: Filter? get() {
        return mFilter
    }

    override fun initFilter(filter: Filter) {
        mFilter = filter
    }

    override fun initEducationFetched(educationResponse: EducationResponse) {
        this.educationFetched = educationResponse
    }

    override val changes: Filter? get() {
        return mFilter
    }

    /**
     * Checking an id already in the list returns early, and unchecking an id that is absent
     * returns early, so adding never creates a duplicate id; e.g. checking id 3 twice adds stage 3
     * only once.
     */
    override fun addOrRemoveEducationalStage(isChecked: Boolean, educationalStageId: Int) {
        if (isChecked) {
            val isPreviouslyAdded = mFilter?.desiredEducationalStage?.find { educationStage ->
                educationStage.id == educationalStageId
            } != null
            if (isPreviouslyAdded) return
            val educationalStage =
                educationFetched?.data?.find { educationStage ->
                    educationStage.id == educationalStageId
                }

            // The id must exist in educationFetched's data, since the !! requires a match; plus
            // builds a new list that replaces the old one.
            mFilter?.desiredEducationalStage = mFilter?.desiredEducationalStage?.plus(
                EducationalStage(
                    id = educationalStage!!.id,
                    name = educationalStage.name,
                    displayName = educationalStage.displayName
                )
            )
        } else {
            val educationalStage =
                mFilter?.desiredEducationalStage?.find { educationStage ->
                    educationStage.id == educationalStageId
                } ?: return

            // minus drops the first element equal to the found stage.
            mFilter?.desiredEducationalStage = mFilter?.desiredEducationalStage?.minus(educationalStage)
        }
    }
}
