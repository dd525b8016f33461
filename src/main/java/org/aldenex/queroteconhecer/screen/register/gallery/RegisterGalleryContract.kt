/*
 * Contract for the registration photo step. A repository suspends to look up language codes and to
 * upload a file tagged with a Language. A view model exposes upload results and per-slot loading
 * state as LiveData.
 */
package org.aldenex.queroteconhecer.screen.register.gallery

import androidx.lifecycle.LiveData
import java.io.File
import java.lang.ref.WeakReference
import kotlin.Pair
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseContract
import org.aldenex.queroteconhecer.model.domain.gallery.Photo
import org.aldenex.queroteconhecer.model.domain.language.Language

interface RegisterGalleryContract {

    interface Repository {

        suspend fun fetchDeviceLanguage(): String?

        suspend fun fetchLocationLanguage(): String?

        suspend fun fetchCurrentLanguage(): String?

        suspend fun sendPhoto(file: File?, language: Language): Photo
    }

    interface ViewModel : BaseContract.ViewModel {


        /**
         * Each Pair holds the uploaded Photo and the grid position it belongs to.
         */
        val photoSent: LiveData<Pair<Photo, Int>>

        /**
         * A loading flag paired with the grid position it applies to.
         */
        val loadingPhoto: LiveData<Pair<Boolean, Int>>

        fun fetchDeviceLanguage()

        fun fetchLocationLanguage()

        fun fetchCurrentLanguage()

        /**
         * positionSelected travels with the upload so the result can be routed back to that slot.
         */
        fun sendPhoto(file: File?, positionSelected: Int)

        fun getPhoto(reference: WeakReference<BaseActivity<*>?>, positionSelected: Int)
    }
}
