package org.aldenex.queroteconhecer.model.domain.user

import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.model.domain.status.Status

/**
 * Returns a copy of the user with one field replaced. value must have the field's type (About for
 * ABOUT, Int for HEIGHT, String for GENDER, PROFESSION and HOMETOWN, ...) or be null; any other
 * type throws ClassCastException.
 */
fun User.updateField(field: User.UserField, value: Any?): User = when (field) {
    User.UserField.ABOUT -> copy(about = value as About?)
    User.UserField.GENDER -> copy(gender = value as String?)
    User.UserField.PROFESSION -> copy(profession = value as String?)
    User.UserField.HEIGHT -> copy(height = value as Int?)
    User.UserField.HOMETOWN -> copy(hometown = value as String?)
    User.UserField.STATUS -> copy(status = value as Status?)
    User.UserField.COMPANY -> copy(company = value as Company?)
    User.UserField.EDUCATIONAL_STAGE -> copy(educationalStage = value as EducationalStage?)
    User.UserField.EDUCATIONAL_INSTITUTION -> copy(educationalInstitution = value as EducationalInstitution?)
}
