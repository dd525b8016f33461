/*
 * Backs the gallery registration screen. Three fetch calls each fill one field of a shared
 * Language object. Picking a photo for a slot uploads it tagged with that language. Upload
 * progress and results are published as LiveData pairs carrying the slot position, so the view can
 * tell which slot they belong to.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelper
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterGalleryViewModel(
        private val imagePickerHelper: ImagePickerHelper,
        private val repository: RegisterGalleryContract.Repository
) : BaseViewModel(), RegisterGalleryContract.ViewModel {

    /**
     * Each value pairs the Photo returned by the upload with the slot position it was picked for.
     */
    private val mPhotoSent = MutableLiveData<Pair<Photo, Int>>()

    /**
     * Set to true for a slot while its upload runs and back to false once the upload ends, whether
     * it succeeded or failed.
     */
    private val mLoadingPhoto = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * The fetch methods change this object in place, and sendPhoto reads it when an upload starts.
     * A field stays null until its fetch has completed.
     */
    private var language = Language(null, null, null)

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

    override val loadingPhoto: LiveData<Pair<Boolean, Int>> get() = mLoadingPhoto

    override fun getPhoto(reference: WeakReference<BaseActivity<*>?>, positionSelected: Int) {
        SentryLogcatAdapter.e("QTC", "Gallery position = $positionSelected")
        // The picker's callback uploads the chosen file for the position captured in this call.
        imagePickerHelper.showPickerOptions(reference) { file ->
            sendPhoto(file, positionSelected)
        }
    }

    override val photoSent: LiveData<Pair<Photo, Int>> get() = mPhotoSent

    override fun sendPhoto(file: File?, positionSelected: Int) {
        // A null file causes no loading state, no request and no error.
        file?.let {
            viewModelScope.launch {
                try {
                    SentryLogcatAdapter.e("PhotosLanguage", language.toString())
                    mLoadingPhoto.postValue(Pair(true, positionSelected))
                    mPhotoSent.postValue(Pair(repository.sendPhoto(file, language), positionSelected))
                } catch (e: Exception) {
                    // A failure in the upload is posted as an error message, and the finally block
                    // still clears loading for the slot.
                    mutableErrorMessage.postValue(ExceptionHelper.getMessage(e))
                } finally {
                    mLoadingPhoto.postValue(Pair(false, positionSelected))
                }
            }
        }
    }
}
