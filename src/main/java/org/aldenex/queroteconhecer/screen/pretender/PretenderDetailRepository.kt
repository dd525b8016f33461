/*
 * Serves the detail screen's data by forwarding each remote call to ApiHelper and using
 * PreferencesHelper for the stored user.
 */
package org.aldenex.queroteconhecer.screen.pretender

import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.action.ActionResponse
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.user.User
import kotlin.coroutines.resume

class PretenderDetailRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper
): PretenderDetailContract.Repository {

    override suspend fun fetchPretender(id: String): Pretender = apiHelper.fetchPretenderDetail(id)

    override suspend fun like(customerId: String?): ActionResponse = apiHelper.like(customerId)
    override suspend fun superLike(customerId: String?): ActionResponse = apiHelper.superLike(customerId)
    override suspend fun dislike(customerId: String?) {
        apiHelper.dislike(customerId)
    }

    /**
     * With no stored user, or one without an id, the profile request falls back to an empty string
     * id.
     */
    override suspend fun fetchUserProfile(): User? = apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")

    /**
     * Saves synchronously inside suspendCancellableCoroutine and resumes once with Unit, so the
     * stored user is written before the call returns.
     */
    override suspend fun saveUserProfile(user: User) = suspendCancellableCoroutine { continuation ->
        preferencesHelper.saveUser(user)
        continuation.resume(Unit)
    }
}
