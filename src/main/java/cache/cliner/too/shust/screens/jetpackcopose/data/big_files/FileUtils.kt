package cache.cliner.too.shust.screens.jetpackcopose.data.big_files

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

import java.io.File

class FileUtils {
    companion object {
        /**
         * Returns 0.0 when no path is found, the file is missing, the delete is refused, or
         * anything throws; a null path makes File() throw into the catch.
         */
        fun deleteFile(contentResolver: ContentResolver, fileUri: Uri): Double {
            try {
                val filePath = getFilePath(contentResolver, fileUri)
                val file = File(filePath)
                if (file.exists()) {
                    // Size is read before deletion, afterwards it would be 0
                    val length = file.length()
                    if (file.delete()) return length.toDouble()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0.0
        }

        /**
         * Reads the DATA column of the first row only; null when there is no cursor or no rows.
         */
        private fun getFilePath(contentResolver: ContentResolver, fileUri: Uri): String? {
            val cursor = contentResolver.query(fileUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            cursor?.use {
                return if (it.moveToFirst()) {
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                } else null
            }
            return null
        }
    }
}
