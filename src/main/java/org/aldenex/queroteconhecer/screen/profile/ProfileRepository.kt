/*
 * Serves the profile screens by forwarding each call to one of three injected helpers: ApiHelper
 * for network work, PreferencesHelper for the locally stored user and language settings, and
 * ImageHelper for photo encoding. It keeps no state of its own. Reads of the current user look in
 * preferences first and fall back to the network only when nothing is stored.
 */
package org.aldenex.queroteconhecer.screen.profile

import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.image.ImageHelper
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User

class ProfileRepository(
    private val apiHelper: ApiHelper,
    private val preferencesHelper: PreferencesHelper,
    private val imageHelper: ImageHelper
) : ProfileContract.Repository {

    /**
     * The owner id comes from the stored user, with an empty id passed when no user is saved.
     */
    override suspend fun deletePhoto(photoId: Int?) =
        apiHelper.deletePhoto(preferencesHelper.getUser()?.id ?: "", photoId)

    /**
     * The returned user always comes from the remote profile call, never from preferences.
     */
    override suspend fun fetchUserProfile(): User? {
        val localUser = preferencesHelper.getUser()
        localUser?.id
        return apiHelper.fetchProfile()
    }

    override suspend fun updateUserProfile(updateUser: UpdateUser, userId: String) =
        apiHelper.updateUserProfile(updateUser, userId)

    override suspend fun fetchEducation(language: Language) = apiHelper.fetchEducation(language)

    /**
     * The stored user wins, and the network is hit only when preferences return null. The fetched
     * user is not saved here, so a later call fetches it again until saveUserProfile is used.
     */
    override suspend fun fetchUserProfileLocal() = preferencesHelper.getUser() ?: fetchUserProfile()

    override suspend fun saveUserProfile(user: User) {
        // saveUser runs synchronously inside the block, and the coroutine is resumed right after,
        // so the caller suspends only until that call returns.
        suspendCancellableCoroutine<Unit> {
            preferencesHelper.saveUser(user)
            it.resume(Unit)
        }
    }

    /**
     * The file is compressed and Base64-encoded before upload, and its name is sent alongside it,
     * or null when no file is given.
     */
    override suspend fun sendPhoto(file: File?, language: Language) =
        apiHelper.sendPhoto(imageHelper.getBase64Compressed(file), file?.name, language)

    override suspend fun fetchCurrentLanguage() = preferencesHelper.getCurrentLanguage()

    override suspend fun fetchDeviceLanguage() = preferencesHelper.getDeviceLanguage()
    override suspend fun fetchLocationLanguage() = preferencesHelper.getLocationLanguage()
}
