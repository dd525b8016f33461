/*
 * Declares what the education screen needs from its view model. initFilter and
 * initEducationFetched seed it from intent extras, addOrRemoveEducationalStage takes each radio's
 * checked state and id, and changes is returned on back.
 */
package org.aldenex.queroteconhecer.screen.education

import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.filter.Filter

interface EducationContract {
    interface ViewModel : BaseContract.ViewModel {
        val filter: Filter?
        val changes: Filter?

        var educationFetched: EducationResponse?

        fun initFilter(filter: Filter)
        fun initEducationFetched(educationResponse: EducationResponse)
        fun addOrRemoveEducationalStage(isChecked: Boolean, educationalStageId: Int)
    }

    interface Repository {}
}
