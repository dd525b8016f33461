/*
 * Wraps the Facebook SDK's callback-based login and Graph API calls in cancellable coroutines.
 * fetchUserToken registers a callback on the shared LoginManager with the caller's
 * CallbackManager, logs out, then starts login with the public_profile and email permissions. It
 * resumes with the access token string or with an exception. fetchDataByGraphRequest sends a /me
 * request limited to the name and email fields and maps the JSON reply onto a FacebookUser with
 * Gson.
 */
package org.aldenex.queroteconhecer.helper.facebook

import android.app.Activity
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.aldenex.queroteconhecer.model.domain.user.FacebookUser

class FacebookLoginHelperImpl : FacebookLoginHelper {

    companion object {

        private const val READ_PERMISSION_PUBLIC_PROFILE = "public_profile"
        private const val READ_PERMISSION_EMAIL = "email"
        const val FIELDS = "fields"
        const val FIELD_NAME = "name"
        const val FIELD_EMAIL = "email"

        /**
         * Read permissions passed to each login call in fetchUserToken.
         */
        val permissions: List<String> = listOf(READ_PERMISSION_PUBLIC_PROFILE, READ_PERMISSION_EMAIL)
    }

    private fun getFacebookUser(json: String): FacebookUser {
        return Gson().fromJson(json, FacebookUser::class.java)
    }

    /**
     * Produces the comma-separated list "name,email" sent as the fields parameter, so the Graph
     * reply carries only those two values.
     */
    private fun getFieldsRequest(): String {
        val fieldName = FIELD_NAME
        val fieldEmail = FIELD_EMAIL
        return StringBuilder()
            .append(fieldName)
            .append(',')
            .append(fieldEmail)
            .toString()
    }

    override suspend fun fetchUserToken(
        reference: WeakReference<Activity>?,
        callback: CallbackManager
    ): String? = suspendCancellableCoroutine { continuation ->

        val loginManager = LoginManager.getInstance().let {
            // The result only arrives when the host activity forwards its activity result to this
            // same CallbackManager.
            it.registerCallback(callback, object: FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val token = loginResult.accessToken.token
                    continuation.resume(token)
                }

                override fun onCancel() {
                    // A user cancel surfaces as an Exception with no message instead of a null
                    // token, so callers must catch it.
                    continuation.resumeWithException(Exception())
                }

                override fun onError(exception: FacebookException) {
                    continuation.resumeWithException(exception)
                }

            })
            it
        }

        // Logging out first clears any cached session, so each call goes through a fresh login.
        loginManager.logOut()
        loginManager.logInWithReadPermissions(reference?.get(), permissions)
    }

    override suspend fun fetchDataByGraphRequest(accessToken: AccessToken): FacebookUser? {
        return suspendCancellableCoroutine { continuation ->
            var request: GraphRequest? = null
            request = GraphRequest.newMeRequest(accessToken,
                object : GraphRequest.GraphJSONObjectCallback {
                    override fun onCompleted(
                        `object`: JSONObject?,
                        response: GraphResponse
                    ) {
                        // A Graph error resumes with its exception and returns before any parsing.
                        response.error?.let {
                            continuation.resumeWithException(it.exception)
                            return
                        }

                        // Gson maps the raw response body, not the JSONObject argument, onto
                        // FacebookUser.
                        continuation.resume(getFacebookUser(response.rawResponse))
                    }
                }

            )

            val bundle = Bundle()
            bundle.putString(FIELDS, getFieldsRequest())
             request?.parameters = bundle
             request?.executeAsync()
        }
    }
}
