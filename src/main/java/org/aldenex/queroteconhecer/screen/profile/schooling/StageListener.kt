/*
 * Callback the view uses to report which educational stage was tapped.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import org.aldenex.queroteconhecer.model.domain.education.EducationalStage

interface StageListener {
    fun onClick(stage: EducationalStage)
}
