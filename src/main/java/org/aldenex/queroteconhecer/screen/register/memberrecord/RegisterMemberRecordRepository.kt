/*
 * Forwards the photo upload straight to ApiHelper and passes the returned Photo, or null, back to
 * the caller unchanged.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.aldenex.queroteconhecer.data.remote.helper.ApiHelper
import org.aldenex.queroteconhecer.model.domain.gallery.Photo

class RegisterMemberRecordRepository(private val apiHelper: ApiHelper) : RegisterMemberRecordContract.Repository {
    override suspend fun sendPhoto(filePart: MultipartBody.Part, requestBody: RequestBody): Photo? {
        return apiHelper.sendMemberRecordPhoto(filePart, requestBody)
    }
}
