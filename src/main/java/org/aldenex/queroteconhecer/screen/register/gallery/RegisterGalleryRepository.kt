/*
 * Implements the gallery repository by reading the three language values from stored preferences
 * and uploading photos through the API. Before an upload, the image is compressed into base64
 * bytes.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import java.io.File
import org.aldenex.queroteconhecer.data.local.PreferencesHelper
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.helper.image.ImageHelper
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language

class RegisterGalleryRepository(
        private val apiHelper: ApiHelper,
        private val imageHelper: ImageHelper,
        private val preferencesHelper: PreferencesHelper
) : RegisterGalleryContract.Repository {

    override suspend fun fetchCurrentLanguage() = preferencesHelper.getCurrentLanguage()

    override suspend fun fetchDeviceLanguage() = preferencesHelper.getDeviceLanguage()

    override suspend fun fetchLocationLanguage() = preferencesHelper.getLocationLanguage()

    override suspend fun sendPhoto(file: File?, language: Language): Photo {
        // The upload is sent with file?.name, which is null when the file is null, and with
        // whatever language values the caller has gathered so far.
        val base64: ByteArray = imageHelper.getBase64Compressed(file)
        return apiHelper.sendPhoto(base64, file?.name,language)
    }
}
