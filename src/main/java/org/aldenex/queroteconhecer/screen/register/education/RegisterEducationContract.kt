/*
 * Defines the contracts for the education step of registration. The repository loads an
 * EducationResponse for a Language and reads three language values, any of which may be null. The
 * view model publishes the stage list and the selected stage's name as LiveData, and takes the
 * calls that load, select and resolve languages.
 */
package org.aldenex.queroteconhecer.screen.register.education

import androidx.lifecycle.LiveData
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.language.Language

interface RegisterEducationContract {
    interface Repository {
        suspend fun fetchEducation(language: Language): EducationResponse
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchLocationLanguage(): String?
    }

    interface ViewModel : BaseContract.ViewModel {
        val educationalStages: LiveData<List<EducationalStage>?>
        val educationalStageSelected: EducationalStage?
        val educationalStageSelectedChanged: LiveData<String?>
        /**
         * The position is an index into the spinner's list of names, which follows the order of
         * the educationalStages list.
         */
        fun selectEducationalStage(position: Int)
        fun fetchEducationalStages()
        fun fetchCurrentLanguage()
        fun fetchDeviceLanguage()
        fun fetchLocationLanguage()
    }
}
