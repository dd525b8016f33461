/*
 * Defines the contract for the member-record photo step. The view model picks and uploads a photo
 * for a grid slot, and the repository performs the multipart upload.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord

import androidx.lifecycle.LiveData
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.gallery.Photo

interface RegisterMemberRecordContract {
    interface ViewModel : BaseContract.ViewModel {
        fun getPhoto(reference: WeakReference<BaseActivity<*>?>, positionSelected: Int)
        fun sendPhoto(file: File?, positionSelected: Int)
        /**
         * The second value of each Pair is the slot index, so observers can update the right grid
         * cell.
         */
        val loadingPhoto: LiveData<Pair<Boolean, Int>>
        val photoSent: LiveData<Pair<Photo?, Int>>
    }

    interface Repository {
        suspend fun sendPhoto(filePart: MultipartBody.Part, requestBody: RequestBody): Photo?
    }
}
