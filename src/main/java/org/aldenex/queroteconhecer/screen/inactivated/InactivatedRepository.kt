/*
 * Implements the repository by passing FCM token deletion to the messaging helper. Logout clears
 * stored DDI, user and token values through PreferencesHelper.
 */
package org.aldenex.queroteconhecer.screen.inactivated

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.helper.firebase.messaging.FirebaseMessagingHelper
import kotlin.coroutines.resume

class InactivatedRepository(
    private val preferencesHelper: PreferencesHelper,
    private val firebaseMessagingHelper: FirebaseMessagingHelper
): InactivatedContract.Repository {

    override suspend fun deleteFcmToken() {
        firebaseMessagingHelper.deleteFcmToken()
    }

    /**
     * The three clear calls run synchronously in the block, and the continuation resumes right
     * after. The call therefore returns only once all three have returned.
     */
    override suspend fun logout() = suspendCancellableCoroutine<Unit> { continuation ->
        preferencesHelper.clearDDI()
        preferencesHelper.clearUser()
        preferencesHelper.clearToken()
        continuation.resume(Unit)
    }
}
