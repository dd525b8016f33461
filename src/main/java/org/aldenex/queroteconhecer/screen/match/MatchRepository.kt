/*
 * Reads the stored user from PreferencesHelper and turns a missing user into an exception.
 */
package org.aldenex.queroteconhecer.screen.match

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.util.extension.resumeOnceWithException
import kotlin.coroutines.resume

class MatchRepository(
    private val preferencesHelper: PreferencesHelper
): MatchContract.Repository {

    /**
     * The read runs synchronously inside suspendCancellableCoroutine, so the continuation is
     * settled before the block returns; a missing user goes to resumeOnceWithException with a bare
     * Exception.
     */
    override suspend fun fetchLocalUser(): User =
        suspendCancellableCoroutine { continuation ->
            val user = preferencesHelper.getUser()
            if (user != null) {
                continuation.resume(user)
            } else {
                continuation.resumeOnceWithException(Exception())
            }
        }

}
