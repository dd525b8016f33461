/*
 * The file system path behind a content Uri is found by querying the MediaStore DATA column and
 * reading its first row.
 */
package org.aldenex.queroteconhecer.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

class ImageUtil {
    companion object {
        /**
         * The result is "" when the query returns no cursor or anything throws, such as an empty
         * cursor failing in getString. The finally block closes the cursor on every path,
         * including the early return.
         */
        fun getPathMedia(context: Context, uri: Uri): String {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(uri, proj, null, null, null)
                if (cursor == null) return ""
                else {
                    val columnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.moveToFirst()
                    return cursor.getString(columnIndex)
                }
            } catch (exc: Exception) {
                ""
            } finally {
                cursor?.close()
            }
        }
    }
}
