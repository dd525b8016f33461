/*
 * Connects the profession screen's repository contract to remote and local storage. Profile reads
 * and updates go through ApiHelper, while saving writes the User to preferences. The id of the
 * user stored in preferences picks which remote profile is fetched.
 */
package org.aldenex.queroteconhecer.screen.profile.profession

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

class ProfessionalRepository(
  private val apiHelper: ApiHelper,
  private val preferencesHelper: PreferencesHelper
): ProfessionalContract.Repository {

  override suspend fun fetchUserProfile(): User? = apiHelper.fetchUserProfile(preferencesHelper.getUser()?.id ?: "")

  /**
   * Wraps the synchronous preferences write in a cancellable suspension that resumes at once with
   * Unit, so callers await it like the other suspend methods.
   */
  override suspend fun saveUserProfile(user: User)
      = suspendCancellableCoroutine<Unit> {
        preferencesHelper.saveUser(user)
        it.resume(Unit)
      }

  override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse
      = apiHelper.updateUserProfile(updateUser, userId)
}
