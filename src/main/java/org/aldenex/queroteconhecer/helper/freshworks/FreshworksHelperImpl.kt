/*
 * Wraps the Freshchat SDK behind FreshworksHelper, with each action inside a cold flow that runs
 * only when collected and then emits one Unit. init configures the shared SDK instance that
 * setUser, sedEmail and logout then act on. setUser takes the name and email from the user stored
 * in PreferencesHelper.
 */
package org.aldenex.queroteconhecer.helper.freshworks

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.aldenex.queroteconhecer.data.local.PreferencesHelper

class FreshworksHelperImpl(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper
) : FreshworksHelper {

    override fun init(): Flow<Unit> = flow {

        val freshChatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )

        freshChatConfig.setDomain("msdk.freshchat.com")

        // Camera capture, gallery selection and response expectation are set on the config before
        // init receives it.
        freshChatConfig.setCameraCaptureEnabled(true)
        freshChatConfig.setGallerySelectionEnabled(true)
        freshChatConfig.setResponseExpectationEnabled(true)

        val freshchat = Freshchat.getInstance(context)
        freshchat.init(freshChatConfig)

        emit(Unit)
    }

    override fun setUser(): Flow<Unit> = flow {

        // A null user skips the profile update, but the flow still emits, so collectors complete
        // either way.
        val user = preferencesHelper.getUser()

        if (user != null) {
            val freshchatUser = Freshchat.getInstance(context).user

            freshchatUser.setFirstName(user.name)
            freshchatUser.setEmail(user.email)

            // Passes the edited user object back to the SDK so the name and email are applied.
            Freshchat.getInstance(context).setUser(freshchatUser)
        }

        emit(Unit)
    }

    override fun sedEmail(message: String): Flow<Unit> = flow {
        val freshchatMessage = FreshchatMessage()
            .setTag("qtc_email")
            .setMessage(message)

        // Each collection sends the message again, because the flow body reruns every time.
        Freshchat.sendMessage(context, freshchatMessage)

        emit(Unit)
    }

    override fun logout(): Flow<Unit> = flow {
        // Clears the user data the SDK holds for this app.
        Freshchat.resetUser(context)
        emit(Unit)
    }
}
