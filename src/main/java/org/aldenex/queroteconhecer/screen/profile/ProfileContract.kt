/*
 * Declares the contract between the profile screen's data layer and its view model. Repository
 * holds suspend calls that return language codes, education data, the user profile from local
 * storage or the remote source, and photo upload and delete results. ViewModel publishes its
 * results as LiveData and exposes non-suspending triggers that feed those streams.
 */
package org.aldenex.queroteconhecer.screen.profile

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.education.EducationResponse
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.UpdateUserResponse
import org.aldenex.queroteconhecer.model.domain.user.User
import java.io.File
import java.lang.ref.WeakReference

interface ProfileContract {

    interface Repository {

        /**
         * Each language lookup may return null when no language is available from that source.
         */
        suspend fun fetchLocationLanguage(): String?
        suspend fun fetchDeviceLanguage(): String?
        suspend fun fetchCurrentLanguage(): String?
        suspend fun fetchEducation(language: Language): EducationResponse

        /**
         * The local and remote profile fetches both return a nullable User, so callers must handle
         * a missing profile from either source.
         */
        suspend fun fetchUserProfileLocal(): User?
        suspend fun saveUserProfile(user: User)
        suspend fun fetchUserProfile(): User?

        suspend fun updateUserProfile(updateUser: UpdateUser, userId: String): UpdateUserResponse
        /**
         * Accepts a null file, so any check for a missing file has to happen in the
         * implementation.
         */
        suspend fun sendPhoto(file: File?, language: Language): Photo
        suspend fun deletePhoto(photoId: Int?): ResponseBody?
    }

    /**
     * Extends the base view model contract, so it also carries whatever BaseContract.ViewModel
     * requires.
     */
    interface ViewModel : BaseContract.ViewModel {

        // live data
        val timerFinished: LiveData<Unit>
        val blockedEdit: LiveData<Boolean>
        val nextEdit: LiveData<String>
        val userFetched: LiveData<User>
        val userUpdated: LiveData<String>
        val photoSent: LiveData<Pair<Photo, Int>>
        val loadingPhoto: LiveData<Pair<Boolean, Int>>

        // pub properties
        var isDataChanged: Boolean
        fun getUser(): User?

        // pub functions
        fun updateUserProfile(
            aboutMe: About?,
            photos: List<Int>?,
            educationInstitution: String?,
            blockedEdit: Boolean?,
            interestCompair: List<String>?
        ): Int
        /**
         * updateDirectly defaults to null; when given, it pairs one User.UserField with its new
         * value.
         */
        fun setUpdatedUser(user: User?, updateDirectly: Pair<User.UserField, Any?>? = null)
        fun fetchLocationLanguage()
        fun fetchDeviceLanguage()
        fun fetchCurrentLanguage()

        /**
         * Takes the activity through a WeakReference, so holding it does not keep the activity
         * from being garbage collected.
         */
        fun getPhoto(reference: WeakReference<BaseActivity<*>>, positionSelected: Int)
        fun sendPhoto(file: File?, positionSelected: Int)

        fun fetchUserProfile(local: Boolean)
        /**
         * Unlike the other triggers, this one suspends, so it must be called from a coroutine.
         */
        suspend fun deletePhoto(photoId: Int?)
    }

}
