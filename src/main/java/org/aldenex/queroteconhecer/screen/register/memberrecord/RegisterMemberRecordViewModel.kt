/*
 * Lets the user pick an image and uploads it through the repository, reporting loading state and
 * result for a given list position. getPhoto opens the picker and sends the chosen file to
 * sendPhoto. sendPhoto runs in viewModelScope: it marks loading, builds a multipart "file" part,
 * calls the repository and posts the returned Photo together with the position. Any exception goes
 * to the inherited error message LiveData, and the finally block clears loading whether or not the
 * upload succeeded.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.helper.exception.ExceptionHelper
import org.aldenex.queroteconhecer.helper.imagepicker.ImagePickerHelper
import org.aldenex.queroteconhecer.model.domain.gallery.Photo

class RegisterMemberRecordViewModel(
        private val imagePickerHelper: ImagePickerHelper,
        internal val repository: RegisterMemberRecordContract.Repository
) : BaseViewModel(), RegisterMemberRecordContract.ViewModel {

    /**
     * Each value pairs the result with the position passed to getPhoto, so an observer knows which
     * slot to update.
     */
    internal val mPhotoSent = MutableLiveData<Pair<Photo?, Int>>()
    internal val mLoadingPhoto = MutableLiveData<Pair<Boolean, Int>>()

    override val loadingPhoto: LiveData<Pair<Boolean, Int>> get() = mLoadingPhoto

    override val photoSent: LiveData<Pair<Photo?, Int>> get() = mPhotoSent

    override fun getPhoto(reference: WeakReference<BaseActivity<*>?>, positionSelected: Int) {
        imagePickerHelper.showPickerOptions(reference) { file -> sendPhoto(file, positionSelected) }
    }

    override fun sendPhoto(file: File?, positionSelected: Int) {
        // A null file posts nothing: no loading state, no result and no error.
        file?.let { fileReference ->
            viewModelScope.launch {
                try {
                    mLoadingPhoto.postValue(true to positionSelected)
                    val photoFile = MultipartBody.Part.createFormData("file", fileReference.name, fileReference.asRequestBody("image/*".toMediaTypeOrNull()))
                    val description = fileReference.asRequestBody("text/plain".toMediaTypeOrNull())
                    mPhotoSent.postValue(repository.sendPhoto(photoFile, description) to positionSelected)
                } catch (exception: Exception) {
                    mutableErrorMessage.postValue(ExceptionHelper.getMessage(exception))
                } finally {
                    // Runs after both success and a caught exception, so every upload that started
                    // ends with false posted for the same position.
                    mLoadingPhoto.postValue(false to positionSelected)
                }
            }
        }
    }
}
