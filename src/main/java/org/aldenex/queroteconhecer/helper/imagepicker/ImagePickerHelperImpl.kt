package org.aldenex.queroteconhecer.helper.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import org.aldenex.queroteconhecer.base.BaseActivity

/**
 * Opens one chooser that lists the gallery apps and, first, the camera. The camera writes into a
 * file of the cache shared through the app's FileProvider ("<package>.fileprovider", cache path
 * "images/"); a gallery pick is copied into the same folder, so the caller always gets a file it
 * can read.
 */
class ImagePickerHelperImpl(private val context: Context) : ImagePickerHelper {

    override fun showPickerOptions(reference: WeakReference<out BaseActivity<*>?>, onPicked: (File?) -> Unit) {
        val activity = reference.get() ?: return

        val cameraFile = createImageFile()
        val cameraUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cameraFile)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val galleryIntent = Intent(Intent.ACTION_PICK)
            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        val chooser = Intent.createChooser(galleryIntent, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        // The activity forwards every result to its callback, so only this request code is taken.
        activity.onResultCallback = { requestCode, resultCode, data ->
            if (requestCode == REQUEST_PICK_IMAGE) {
                activity.onResultCallback = null

                if (resultCode == Activity.RESULT_OK) {
                    val pickedUri = data?.data
                    if (pickedUri == null || pickedUri == cameraUri) {
                        // The camera answers with no data, or with the uri it was given.
                        onPicked(cameraFile.takeIf { it.length() > 0 })
                    } else {
                        cameraFile.delete()
                        onPicked(copyToFile(pickedUri))
                    }
                } else {
                    cameraFile.delete()
                }
            }
        }

        activity.startActivityForResult(chooser, REQUEST_PICK_IMAGE)
    }

    private fun createImageFile(): File {
        val folder = File(context.cacheDir, IMAGES_FOLDER).apply { mkdirs() }
        return File(folder, "IMG_${System.currentTimeMillis()}.jpg")
    }

    /**
     * Null when the picked content cannot be read.
     */
    private fun copyToFile(uri: Uri): File? {
        val file = createImageFile()
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source ->
                file.outputStream().use { target -> source.copyTo(target) }
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
            null
        } catch (e: SecurityException) {
            e.printStackTrace()
            file.delete()
            null
        }
    }

    companion object {
        private const val REQUEST_PICK_IMAGE = 4310
        private const val IMAGES_FOLDER = "images"
    }
}
