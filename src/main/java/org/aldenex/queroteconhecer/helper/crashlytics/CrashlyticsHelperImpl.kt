/*
 * Sends user identity keys and non-fatal exceptions to the shared Firebase Crashlytics instance.
 */
package org.aldenex.queroteconhecer.helper.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.aldenex.queroteconhecer.model.domain.user.User
import retrofit2.HttpException

class CrashlyticsHelperImpl : CrashlyticsHelper {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun setUserPhone(phone: String) {
        crashlytics.setUserId(phone)
        crashlytics.setCustomKey("phone", phone)
    }

    override fun setUserEmail(email: String) {

    }

    override fun setUserProperties(user: User) {
        // Overwrites any user id set earlier by setUserPhone, and refreshes the phone key.
        crashlytics.setUserId(user.id.toString())
        crashlytics.setCustomKey("email", user.email.toString())
        crashlytics.setCustomKey("phone", user.mobileNumber.toString())
    }

    override fun sendLogNonFatalError(exception: Exception) {
        if (exception is HttpException) {
            // Logs only the encoded path; a null anywhere in the chain skips it.
            exception.response()?.raw()?.request?.url?.encodedPath?.let { url ->
                crashlytics.log("Request url: $url")
            }
        }
        // Logging first places the path among the log lines attached to this report.
        crashlytics.recordException(exception)
    }
}
