/*
 * Defines the contract for getting a Facebook access token through the login flow and for loading
 * the user's profile with a Graph request.
 */
package org.aldenex.queroteconhecer.helper.facebook

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import java.lang.ref.WeakReference
import org.aldenex.queroteconhecer.model.domain.user.FacebookUser

interface FacebookLoginHelper {
    suspend fun fetchUserToken(reference: WeakReference<Activity>?, callback: CallbackManager): String?

    @Deprecated(message = "unused - 02/15/2020")
    suspend fun fetchDataByGraphRequest(accessToken: AccessToken): FacebookUser?
}
