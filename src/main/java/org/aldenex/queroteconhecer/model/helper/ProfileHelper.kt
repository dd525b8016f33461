/*
 * Validates a profile update against the stored user and throws ProfileInputException for the
 * first rule that fails. validateUser checks three rules in order. First it checks for an empty
 * about text. Next it checks for a disapproved about whose description was not changed. Last it
 * checks for a disapproved educational institution that was left unchanged. Only the first match
 * throws, and if no rule matches, the method returns normally.
 */
package org.aldenex.queroteconhecer.model.helper

import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.model.domain.user.EducationalInstitution
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.exception.ProfileInputException

class ProfileHelper {
    companion object {

        /**
         * Returns true only when the stored about is disapproved and the new description equals
         * the stored one. A null new about matches only a null stored description.
         */
        private fun isDisapprovedAboutNotChanged(
            oldAbout: About?, newAbout: About?
        ) = oldAbout?.disapprove == true && oldAbout.description == newAbout?.description

        private fun isDisapprovedEducationInstitutionNotChanged(
            oldEducation: EducationalInstitution?, newEducation: EducationalInstitution?
        ) = oldEducation?.disapprove == true && oldEducation.institution == newEducation?.institution

        /**
         * A non-null new text decides alone, so "" fails and "hi" passes. Only when the new text
         * is null does an empty stored description fail. A null stored about passes.
         */
        private fun isEmptyAbout(oldAbout: About?, about: String?) = when {
            about != null -> about.isEmpty()
            oldAbout?.description?.isEmpty() == true -> true
            else -> false
        }

        /**
         * When user is null, both disapproval checks evaluate to false, so only the new about text
         * can cause a throw.
         */
        fun validateUser(user: User?, updateUser: UpdateUser) {
            when {
                isEmptyAbout(user?.about, updateUser.about?.description) -> {
                    throw ProfileInputException(ProfileInputException.EMPTY_ABOUT_CODE)
                }
                isDisapprovedAboutNotChanged(user?.about, updateUser.about) -> {
                    throw ProfileInputException(ProfileInputException.WRONG_ABOUT_CODE)
                }
                isDisapprovedEducationInstitutionNotChanged(
                    user?.educationalInstitution, updateUser.educationalInstitution
                ) -> {
                    throw ProfileInputException(ProfileInputException.WRONG_EDUCATION_CODE)
                }
            }
        }
    }
}
