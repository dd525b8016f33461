/*
 * Contract for tagging crash reports with user identity and reporting non-fatal errors.
 */
package org.aldenex.queroteconhecer.helper.crashlytics

import org.aldenex.queroteconhecer.model.domain.user.User

interface CrashlyticsHelper {
    fun setUserPhone(phone: String)
    fun setUserEmail(email: String)
    fun setUserProperties(user: User)
    fun sendLogNonFatalError(exception: Exception)
}
