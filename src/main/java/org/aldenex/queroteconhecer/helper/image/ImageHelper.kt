package org.aldenex.queroteconhecer.helper.image

import java.io.File

interface ImageHelper {
    /**
     * Scales the image file down, compresses it as JPEG and returns the result base64-encoded.
     * A null or unreadable file gives an empty array.
     */
    suspend fun getBase64Compressed(file: File?): ByteArray
}
