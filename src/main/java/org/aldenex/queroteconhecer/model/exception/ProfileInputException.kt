/*
 * Maps an integer input-error code to the string resource shown for it by overriding messageRes
 * from BaseInputException. The code is passed to the base constructor and is also kept here
 * privately. The companion constants are the only codes with a mapping.
 */
package org.aldenex.queroteconhecer.model.exception

import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseInputException

class ProfileInputException(private val code: Int) : BaseInputException(code) {

    /**
     * The resource is resolved on each read and not stored. An unknown code, for example 10 or -1,
     * falls through to the else branch and yields -1 instead of a resource id.
     */
    override val messageRes: Int get() = when (code) {
        EMPTY_ABOUT_CODE -> R.string.enter_the_about
        EMPTY_COMPANY_CODE -> R.string.enter_the_your_company

        EMPTY_EDUCATION_CODE -> R.string.enter_the_your_education
        EMPTY_EDUCATION_INSTITUTE_CODE -> R.string.enter_the_your_education_institution

        EMPTY_REQUIRED_INTEREST_CODE -> R.string.enter_the_required_interests
        EMPTY_REQUIRED_EDUCATION_CODE -> R.string.enter_the_required_education

        // Codes 6 and 7 share one message, so the message text alone cannot tell them apart.
        EMPTY_DESIRED_INTEREST_CODE,
        EMPTY_DESIRED_EDUCATION_CODE -> R.string.enter_the_desired_interests

        WRONG_ABOUT_CODE -> R.string.edit_about_field_before_save
        WRONG_EDUCATION_CODE -> R.string.edit_educational_institution_field_before_save
        else -> -1
    }

    companion object {
        const val EMPTY_ABOUT_CODE = 0
        const val EMPTY_COMPANY_CODE = 1
        const val EMPTY_EDUCATION_CODE = 2
        const val EMPTY_EDUCATION_INSTITUTE_CODE = 3
        const val EMPTY_REQUIRED_INTEREST_CODE = 4
        const val EMPTY_REQUIRED_EDUCATION_CODE = 5
        const val EMPTY_DESIRED_INTEREST_CODE = 6
        const val EMPTY_DESIRED_EDUCATION_CODE = 7
        const val WRONG_ABOUT_CODE = 8
        const val WRONG_EDUCATION_CODE = 9
    }
}
