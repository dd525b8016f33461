/*
 * Backs the profile screen with a view model. It loads the user from the repository, either remote
 * or local, and keeps it in mUser. From the user's next-edit date it runs a once-per-second
 * countdown that posts the remaining time and whether editing is blocked. Photo picks are uploaded
 * and placed into mUser's photo list. Edits from the screen are merged into mUser. On save, the
 * current state is checked for reproved data and for changes before it is sent, and the profile is
 * then reloaded. Results reach the screen through LiveData fields posted from viewModelScope
 * coroutines.
 */
package org.aldenex.queroteconhecer.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.instacart.library.truetime.TrueTime
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelper
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language
import org.aldenex.queroteconhecer.model.domain.user.About
import org.aldenex.queroteconhecer.model.domain.user.EducationalInstitution
import org.aldenex.queroteconhecer.model.domain.user.UpdateUser
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.model.domain.user.updateField
import org.aldenex.queroteconhecer.model.exception.ProfileInputException
import org.aldenex.queroteconhecer.model.helper.ProfileHelper
import retrofit2.HttpException

class ProfileViewModel(
    private val imagePickerHelper: ImagePickerHelper,
    private val repository: ProfileContract.Repository,
) : BaseViewModel(), ProfileContract.ViewModel {

    companion object {
        /**
         * Delay in milliseconds between countdown ticks in incrementTimer.
         */
        const val ONE_SECOND = 1000L
    }

    /**
     * Set to true whenever a photo is picked or setUpdatedUser merges an edit; this class never
     * resets it.
     */
    override var isDataChanged = false

    var mUser: User? = null

    /**
     * Interest ids captured from the first loaded profile; while null, profileHasModified ignores
     * interests.
     */
    private var userInterests: List<Int>? = null

    override val nextEdit: LiveData<String> = MutableLiveData()

    override val userFetched: LiveData<User> = MutableLiveData()

    override val userUpdated: LiveData<String> = MutableLiveData()

    override val timerFinished: LiveData<Unit> = MutableLiveData()

    override val blockedEdit: LiveData<Boolean> = MutableLiveData()

    override val photoSent: LiveData<Pair<Photo, Int>> = MutableLiveData()

    override val loadingPhoto: LiveData<Pair<Boolean, Int>> = MutableLiveData()

    /**
     * Starts at 1 and is decremented on the first successful load, so interests are captured only
     * once per view model.
     */
    private var interestsCount = 1

    /**
     * Returns the milliseconds from now until nextEdit and posts them as "HH:MM:SS". For example,
     * 3,723,000 ms gives 1 hour, 3,723,000 % 3,600,000 = 123,000 (2 minutes) and 3,723,000 %
     * 60,000 = 3,000 (3 seconds), so "01:02:03" is posted. A missing or unparsable nextEdit counts
     * as epoch 0, so the result is negative.
     */
    private suspend fun configureTimer(): Long {
        val nextEditDate = mUser?.nextEdit
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        // Network time is used when TrueTime.now() succeeds; any exception falls back to the
        // device clock.
        val timestamp = withContext(Dispatchers.IO) {
            try {
                TrueTime.now().time
            } catch (exception: Exception) {
                System.currentTimeMillis()
            }
        }

        val nextEditTime = nextEditDate?.let {
            format.parse(nextEditDate)?.time ?: 0L
        } ?: 0L

        // Both instants are placed in the same zone, so the difference below equals the plain
        // difference in epoch milliseconds.
        val timestampDate = Instant.ofEpochMilli(timestamp).atZone(ZoneId.of("America/Sao_Paulo"))
        val formatDateOne = Instant.ofEpochMilli(nextEditTime).atZone(ZoneId.of("America/Sao_Paulo"))

        val time = ChronoUnit.MILLIS.between(timestampDate, formatDateOne)

        val hours = TimeUnit.MILLISECONDS.toHours(time)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time % TimeUnit.HOURS.toMillis(1))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time % TimeUnit.MINUTES.toMillis(1))

        val value = String.format("%02d:%02d:%02d", hours, minutes, seconds)

        postValue(nextEdit, value)

        return time
    }

    /**
     * A null result returns early and leaves mUser unchanged. Otherwise the user is saved back
     * through the repository, the countdown is started and, on the first load only, the interest
     * ids are stored.
     */
    private suspend fun getUserProfile(local: Boolean) {
        val user = (if (!local) repository.fetchUserProfile() else repository.fetchUserProfileLocal()) ?: return
        repository.saveUserProfile(user)

        mUser = user

        incrementTimer()

        if (interestsCount == 1) {
            interestsCount--
            val interests = mUser!!.interests?.map { it.id }
            getInterest(interests)
        }
    }

    /**
     * Each tick recomputes the remaining time, mirrors it into mUser.blockedEdit and blockedEdit,
     * then waits one second. It launches another tick only while time remains. Every call to
     * getUserProfile starts its own tick chain.
     */
    private fun incrementTimer() {
        viewModelScope.launch {
            val time = configureTimer()
            val hasHours = time > 0

            mUser?.blockedEdit = hasHours

            postValue(blockedEdit, hasHours)

            delay(ONE_SECOND)

            if (hasHours) {
                incrementTimer()
            }
        }
    }

    /**
     * Any exception from the repository is swallowed, so callers never see a failed deletion.
     */
    override suspend fun deletePhoto(photoId: Int?) {
        try {
            repository.deletePhoto(photoId)
        } catch (e: Exception) {
            // Deletion failures are ignored
        }
    }

    /**
     * Filled piecewise by the three fetch methods below, which run independently, and passed to
     * repository.sendPhoto with whatever fields are set at upload time.
     */
    var language = Language(null, null, null)

    override fun fetchCurrentLanguage() {
        launchWithLoading {
            language.current = repository.fetchCurrentLanguage()
        }
    }

    override fun fetchDeviceLanguage() {
        launchWithLoading {
            language.device = repository.fetchDeviceLanguage()
        }
    }

    override fun fetchLocationLanguage() {
        launchWithLoading {
            language.location = repository.fetchLocationLanguage()
        }
    }

    /**
     * Loading is switched off on both paths. mUser is read after the fetch, so an empty result
     * with no earlier user ends in the catch branch and handleException.
     */
    override fun fetchUserProfile(local: Boolean) {
        viewModelScope.launch {
            try {
                mutableLoading.postValue(true)
                getUserProfile(local = local)
                mutableLoading.postValue(false)

                postValue(userFetched, mUser!!)
            } catch (exception: Exception) {
                mutableLoading.postValue(false)
                handleException(exception)
            }
        }
    }

    /**
     * Stores the interest ids used by profileHasModified and returns them unchanged.
     */
    fun getInterest(interests: List<Int>?): List<Int>? {
        userInterests = interests
        return userInterests
    }

    /**
     * The picker callback marks the data as changed and uploads the chosen file into the selected
     * slot.
     */
    override fun getPhoto(reference: WeakReference<BaseActivity<*>>, positionSelected: Int) {
        imagePickerHelper.showPickerOptions(reference) {
            isDataChanged = true

            sendPhoto(it, positionSelected)
        }
    }

    override fun getUser(): User? = mUser

    fun getUserPhotos(): List<Int?>? = mUser?.photos?.map { it.id }

    /**
     * Status 2 marks a reproved photo. Example: with statuses [1, 2] and old ids [10, 22], sending
     * [10, 22] returns true because slot 1 is still reproved and unchanged, while [10, 30] moves
     * on. A disapproved institution that was left the same also returns true, and so does a null
     * about description.
     */
    fun hasReprovedData(
        updateUser: UpdateUser,
    ): Boolean {
        val photoStatus = mUser?.photos?.map { it.status }
        val reprovedData = photoStatus?.contains(2) ?: false
        val newPhotos = updateUser.photos ?: emptyList()

        if (reprovedData) {
            if (newPhotos.isEmpty()) return true

            // A reproved photo that was kept unchanged still counts as reproved data
            newPhotos.forEachIndexed { index, _ ->
                if (index in photoStatus!!.indices && photoStatus[index] == 2) {
                    val currentPhoto = updateUser.photos?.get(index)
                    val previousPhoto = mUser?.photos?.get(index)?.id

                    if (currentPhoto != null && currentPhoto == previousPhoto) return true
                }
            }
        }

        if (mUser?.educationalInstitution?.disapprove == true &&
            mUser?.educationalInstitution?.institution == updateUser.educationalInstitution?.institution
        ) {
            return true
        }

        return updateUser.about?.description == null
    }

    /**
     * Returns the number of photos with status 1 as an Int, not a yes/no flag. It indexes
     * mUser.photos by the positions of getUserPhotos, which come from the same list.
     */
    fun hasThreeApprovedPhotos(): Int {
        var approved = 0
        getUserPhotos()?.forEachIndexed { index, _ ->
            if (mUser?.photos?.get(index)?.status == 1) approved++
        }

        return approved
    }

    /**
     * Reports a change unless the id lists have the same size, no photo is flagged isNew and the
     * ids are equal in order, or there are no current photos. For example, [4, 5] against [4, 5]
     * gives false and [4, 5] against [5, 4] gives true. Once sendPhoto flags an upload as isNew,
     * the result is true.
     */
    fun photosModification(
        updateUser: UpdateUser,
    ): Boolean {
        val photosDiff = mUser?.photos?.map { it.id }
        val hasNewPhoto = mUser?.photos?.any { it.isNew ?: false }

        return when {
            photosDiff?.size == updateUser.photos?.size && hasNewPhoto != true -> {
                when {
                    photosDiff == null -> false

                    photosDiff == updateUser.photos -> false

                    else -> true
                }
            }

            mUser?.photos == updateUser.photos -> true

            else -> true
        }
    }

    /**
     * Counts five independent signals and reports a modification if any of them fires. The stage
     * is compared by id and the institution by equality, both against the given user rather than
     * mUser.
     */
    fun profileHasModified(
        updateUser: UpdateUser,
        user: User?,
    ): Boolean {
        var modifiedData = 0

        modifiedData += if (userInterests == null || userInterests == updateUser.interests) 0 else 1
        modifiedData += if (updateUser.about?.changed == true) 1 else 0
        modifiedData += if (photosModification(updateUser)) 1 else 0
        modifiedData += if (updateUser.educationalStage?.id != user?.educationalStage?.id) 1 else 0
        modifiedData += if (updateUser.educationalInstitution != user?.educationalInstitution) 1 else 0

        return modifiedData > 0
    }

    /**
     * A null file is ignored. The uploaded photo is marked status 1 and isNew so that
     * photosModification sees it. A position at or beyond the list size appends, so with 3 photos
     * position 3 appends and position 1 replaces. The finally block clears the slot's loading
     * state on success and on failure.
     */
    override fun sendPhoto(file: File?, positionSelected: Int) {
        if (file == null) return

        viewModelScope.launch {
            try {
                postValue(loadingPhoto, Pair(true, positionSelected))

                val photo = repository.sendPhoto(file, language)

                photo.status = 1
                photo.isNew = true

                if (getUser() != null) {
                    if (getUser()?.photos!!.size <= positionSelected) {
                        getUser()?.photos?.add(photo)
                    } else {
                        getUser()?.photos?.set(positionSelected, photo)
                    }
                }

                postValue(photoSent, Pair(photo, positionSelected))
            } catch (exception: Exception) {
                exception.printStackTrace()
                handleException(exception)
            } finally {
                postValue(loadingPhoto, Pair(false, positionSelected))
            }
        }
    }

    /**
     * The single-field update runs first, then the listed fields are copied from user. If there is
     * no current user, the given user becomes mUser. The screen is notified only when a user
     * exists afterwards.
     */
    override fun setUpdatedUser(user: User?, updateDirectly: Pair<User.UserField, Any?>?) {
        isDataChanged = true

        updateDirectly?.let {
            this.mUser = mUser?.updateField(updateDirectly.first, updateDirectly.second)
        }

        user?.let {
            mUser = mUser?.copy(
                educationalStage = user.educationalStage,
                educationalInstitution = user.educationalInstitution,
                profession = user.profession,
                hometown = user.hometown,
                height = user.height,
                exercises = user.exercises,
                children = user.children,
                languages = user.languages,
            ) ?: user
        }

        mUser?.let {
            postValue(userFetched, mUser!!)
        }
    }

    /**
     * Returns validation as it stands when the launched block first suspends or finishes. On the
     * main thread, viewModelScope's immediate dispatcher runs the checks before returning, but
     * values assigned after a suspension do not reach the caller.
     */
    override fun updateUserProfile(
        aboutMe: About?,
        photos: List<Int>?,
        educationInstitution: String?,
        blockedEdit: Boolean?,
        interestCompair: List<String>?,
    ): Int {
        val emptyInstitution = educationInstitution.isNullOrEmpty()
        // 0: reproved data, 1: nothing modified, 2: update handled
        var validation = -1
        val newInstitution = if (!emptyInstitution) {
            getUser()?.educationalInstitution
        } else {
            EducationalInstitution(educationInstitution)
        }

        val updateLanguage = getUser()?.languages?.map { it.id }

        // Everything except about and photos is rebuilt from the current mUser, so edits must be
        // merged through setUpdatedUser first.
        val updateUser = UpdateUser(
            about = aboutMe,
            photos = photos,
            educationalStage = getUser()?.educationalStage,
            educationalInstitution = newInstitution,
            children = getUser()?.children?.id,
            exercises = getUser()?.exercises?.id,
            hometown = getUser()?.hometown,
            interests = getUser()?.interests?.map { it.id },
            languages = updateLanguage,
            profession = getUser()?.profession,
            height = getUser()?.height,
        )

        viewModelScope.launch {
            when {
                // The order matters: reproved data blocks saving before change detection, and only
                // a modified profile is validated and sent.
                hasReprovedData(updateUser) -> validation = 0
                !profileHasModified(updateUser, getUser()) -> validation = 1
                else -> {
                    try {
                        ProfileHelper.validateUser(mUser, updateUser)
                        validation = 2

                        mUser?.id?.let {
                            val responseUser = repository.updateUserProfile(updateUser, it)

                            // Reloads the remote profile so mUser and the countdown reflect the
                            // server state after the update.
                            getUserProfile(false)

                            postValue(userUpdated, responseUser.message)
                        }
                    } catch (exception: ProfileInputException) {
                        mutableErrorMessage.postValue(ExceptionHelper.getMessage(exception))
                        validation = -1
                    } catch (exception: HttpException) {
                        // A 403 response is reported to the screen as an update with an empty
                        // message.
                        if (exception.code() == 403) {
                            postValue(userUpdated, "")
                            validation = 2
                        } else {
                            mutableErrorMessage.postValue(ExceptionHelper.getMessage(exception))
                        }
                    }
                }
            }
        }

        return validation
    }
}
