/*
 * After a one-second suspension, attaches text-change and focus listeners to the about-me and
 * educational-institution fields of the profile content. When either field loses focus, its
 * current text is sent to the view model as an update for the matching user field.
 */
package org.aldenex.queroteconhecer.screen.profile

import android.view.View
import kotlinx.coroutines.delay
import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.model.domain.user.EducationalInstitution
import org.aldenex.queroteconhecer.model.domain.user.User

internal suspend fun ProfileActivity.initFieldsDelayed() {
    // Suspends the calling coroutine, so this must run inside one; text changes made during the
    // pause reach none of these watchers.
    delay(1000)

    binding.includeProfileContent.apply {

        // Removing before adding leaves a single registration of each watcher when this runs more
        // than once.
        edtAboutMe.removeTextChangedListener(onTextChangedAbout)
        edtEducationalInstitution.removeTextChangedListener(onTextChangedInstitution)

        edtAboutMe.addTextChangedListener(onTextChangedAbout)
        edtAboutMe.setOnFocusChangeListener { view, hasFocus -> onAboutFocusChanged(view, hasFocus) }

        edtEducationalInstitution.addTextChangedListener(onTextChangedInstitution)
        edtEducationalInstitution.setOnFocusChangeListener { view, hasFocus ->
            onInstitutionFocusChanged(view, hasFocus)
        }
    }
}

internal fun ProfileActivity.onAboutFocusChanged(view: View, hasFocus: Boolean) {
    aboutFocusLost(view, hasFocus)
}

internal fun ProfileActivity.onInstitutionFocusChanged(view: View, hasFocus: Boolean) {
    institutionFocusLost(view, hasFocus)
}

// Pushes the edited text to the view model once the field loses focus.
private fun ProfileActivity.aboutFocusLost(view: View, hasFocus: Boolean) {
    // Gaining focus does nothing; only losing it sends an update.
    if (!hasFocus) {
        viewModel.setUpdatedUser(
            null,
            User.UserField.ABOUT to About(
                description = getAboutMe(),
                changed = true
            )
        )
    }
}

private fun ProfileActivity.institutionFocusLost(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
        // Unlike the about update, no changed flag is passed here.
        viewModel.setUpdatedUser(
            null,
            User.UserField.EDUCATIONAL_INSTITUTION to EducationalInstitution(
                institution = getEducationInstitution()
            )
        )
    }
}
