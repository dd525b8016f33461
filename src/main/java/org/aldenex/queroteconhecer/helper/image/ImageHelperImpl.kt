/*
 * Turns an image file into base64 text of a smaller JPEG. getBase64Compressed decodes the file at
 * reduced size through decodeScaled, then rotates it by its EXIF orientation through
 * rotateUpright. It then compresses the bitmap and encodes the bytes, recycling each intermediate
 * bitmap once the JPEG is written.
 */
package org.aldenex.queroteconhecer.helper.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageHelperImpl(context: Context) : ImageHelper {

    /**
     * Decoding and compressing run on the io dispatcher. Camera photos are turned upright from
     * their EXIF orientation, because the JPEG written here carries no EXIF data.
     */
    override suspend fun getBase64Compressed(file: File?): ByteArray = withContext(Dispatchers.IO) {
        if (file == null || !file.exists()) return@withContext ByteArray(0)

        val bitmap = decodeScaled(file) ?: return@withContext ByteArray(0)
        val upright = rotateUpright(bitmap, file)

        val output = ByteArrayOutputStream()
        upright.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output)
        // When no rotation was done, upright is bitmap itself, and this check keeps it from being
        // recycled twice.
        if (upright !== bitmap) upright.recycle()
        bitmap.recycle()

        // NO_WRAP keeps the output free of line breaks. The result is base64 ASCII bytes, not raw
        // JPEG bytes.
        Base64.encode(output.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the longer side at least
     * MAX_SIDE pixels, then scales so the longer side is at most MAX_SIDE.
     */
    private fun decodeScaled(file: File): Bitmap? {
        // inJustDecodeBounds reads only the size. For an unreadable file the bounds stay at -1, so
        // longerSide is not positive and null is returned.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val longerSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longerSide <= 0) return null

        var sampleSize = 1
        // For a 4000x3000 photo, 4000/2 = 2000 makes sampleSize 2, then 4000/4 = 1000 < 1080 stops
        // the loop. The decode is about 2000x1500, and scale 1080/2000 = 0.54 then gives 1080x810.
        // An 800x600 image keeps sampleSize 1 and comes back unscaled.
        while (longerSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }

        val decoded = BitmapFactory.decodeFile(
            file.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return null

        val decodedLongerSide = maxOf(decoded.width, decoded.height)
        if (decodedLongerSide <= MAX_SIDE) return decoded

        val scale = MAX_SIDE.toFloat() / decodedLongerSide
        val scaled = Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt(),
            (decoded.height * scale).toInt(),
            true
        )
        // createScaledBitmap can return the same bitmap when the size is unchanged, so decoded is
        // recycled only when it differs.
        if (scaled !== decoded) decoded.recycle()
        return scaled
    }

    private fun rotateUpright(bitmap: Bitmap, file: File): Bitmap {
        val degrees = try {
            when (ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                // Only these three rotations are applied. Mirrored or transposed orientations fall
                // to else and stay as decoded, as does a file whose EXIF cannot be read.
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: IOException) {
            0f
        }
        if (degrees == 0f) return bitmap

        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        private const val MAX_SIDE = 1080
        private const val JPEG_QUALITY = 80
    }
}
