package org.aldenex.queroteconhecer.helper.imagepicker

import java.io.File
import java.lang.ref.WeakReference
import org.aldenex.queroteconhecer.base.BaseActivity

interface ImagePickerHelper {
    /**
     * Lets the user take a photo with the camera or pick one from the gallery, through the
     * referenced activity, and hands the image back as a file. onPicked is not called when the
     * user cancels or the activity is gone. The caller must hold the camera and media
     * permissions.
     */
    fun showPickerOptions(reference: WeakReference<out BaseActivity<*>?>, onPicked: (File?) -> Unit)
}
