/*
 * Scans shared storage through MediaStore for files whose path holds a messenger folder name, and
 * publishes the list plus per-category byte totals. searchTelegramFiles sets the loading flag,
 * runs the query on the IO dispatcher, publishes the list, then clears the flag. The query pushes
 * totals through updateData before it returns, so the four size flows change before the list does.
 * removeFiles trims only the list.
 */
@file:JvmName("MessangersFunViewModelKt")

package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MessangersFunViewModel @Inject constructor():ViewModel() {

    /**
     * These four flows keep their fixed starting numbers until a search finishes; after that each
     * holds a summed byte size.
     */
    private val _imagePercent = MutableStateFlow(50L)
    val imagePercent = _imagePercent.asStateFlow()

    private val _videoPercent = MutableStateFlow(10L)
    val videoPercent = _videoPercent.asStateFlow()

    private val _audioPercent = MutableStateFlow(20L)
    val audioPercent = _audioPercent.asStateFlow()

    private val _docPercent = MutableStateFlow(20L)
    val docPercent = _docPercent.asStateFlow()

    data class MediaFiesItems(val name: String, val path: String, val size:Long, val type: String)

    /**
     * Each search replaces this list whole, and removeFiles narrows it.
     */
    private val _messangersAllFiles = MutableStateFlow<List<MediaFiesItems>>(emptyList())
    private val _isLoading = MutableStateFlow(false)

    fun getMessangersAllFiles(): StateFlow<List<MediaFiesItems>>{
        return _messangersAllFiles
    }

    fun isLoading(): StateFlow<Boolean>{
        return _isLoading
    }

    fun updateData(newImage: Long, newVideo: Long, newAudio: Long, newDoc: Long) {
        _imagePercent.value = newImage
        _videoPercent.value = newVideo
        _audioPercent.value = newAudio
        _docPercent.value = newDoc
    }

    /**
     * The argument "t" selects the Telegram path filter; any other string selects WhatsApp.
     */
    fun searchTelegramFiles(context: Context, whereSearch: String) {
        viewModelScope.launch {
            _isLoading.value = true

            val files = withContext(Dispatchers.IO) {
                searchFilesUsingMediaStore(context, whereSearch)
            }
            _messangersAllFiles.value = files

            _isLoading.value = false
        }
    }

    private fun searchFilesUsingMediaStore(context: Context, whereSearchArg: String): List<MediaFiesItems> {
        val files = mutableListOf<MediaFiesItems>()

        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA
        )

        var whereSearch: String? = null
        if(whereSearchArg == "t"){
            whereSearch = "%Telegram%"
        } else {
            whereSearch = "%WhatsApp%"
        }

        // LIKE with the wrapped pattern matches any path containing the name anywhere; rows
        // without a MIME type are excluded by the query.
        val selection = "${MediaStore.Files.FileColumns.DATA} LIKE ? AND ${MediaStore.Files.FileColumns.MIME_TYPE} IS NOT NULL"

        val selectionArgs = arrayOf(whereSearch)

        val queryUri = MediaStore.Files.getContentUri("external")

        try {
            val cursor = context.contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                null
            )

            // A null cursor skips this block and yields an empty list with all four totals set to
            // zero.
            cursor?.use {
                val nameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                // These early returns leave the whole function, so updateData is skipped and the
                // earlier totals remain; use still closes the cursor.
                if (nameColumn < 0) return emptyList()
                val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                if (sizeColumn < 0) return emptyList()
                val mimeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                if (mimeColumn < 0) return emptyList()
                val pathColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                if (pathColumn < 0) return emptyList()

                while (it.moveToNext()) {
                    val name = it.getString(nameColumn) ?: continue
                    val size = it.getLong(sizeColumn)
                    val mimeType = it.getString(mimeColumn) ?: continue
                    val path = it.getString(pathColumn) ?: continue

                    // проверка на существование файла
                    val file = File(path)
                    // Entries whose file is gone from disk are dropped, so they reach neither the
                    // list nor the totals.
                    if (path.isNotEmpty() && file.exists()) {
                        // Only the MIME prefix picks the category: image/jpeg gives photo,
                        // video/mp4 gives video, and application/pdf falls to other.
                        val type = when {
                            mimeType.startsWith("image/") -> "photo"
                            mimeType.startsWith("video/") -> "video"
                            mimeType.startsWith("audio/") -> "audio"
                            else -> "other"
                        }

                        files.add(MediaFiesItems(name, path, size, type))
                    }

                }
            }
        } catch (e: Exception) {
            // After an exception, the rows gathered so far are kept and totalled below.
            Log.e("MediaSearch", "Error searching files", e)
        }

        val photoSize = files.filter { it.type == "photo" }.sumOf { it.size }
        val videoSize = files.filter { it.type == "video" }.sumOf { it.size }
        val audioSize = files.filter { it.type == "audio" }.sumOf { it.size }
        val otherSize = files.filter { it.type == "other" }.sumOf { it.size }

        // The sum for other types fills the fourth flow.
        updateData(photoSize, videoSize, audioSize, otherSize)

        return files
    }

    /**
     * Matching uses exact path strings, and the category totals are not recalculated.
     */
    fun removeFiles(paths: Set<String>) {
        _messangersAllFiles.update { list ->
            list.filterNot { it.path in paths }
        }
    }

}

/**
 * Units are 1024-based: 1536 gives 1.50 KB, 1572864 gives 1.50 MB, and 900 stays 900 B. Negative
 * values take the byte branch, and the decimal separator follows the default locale.
 */
fun formatFileSize(sizeInBytes: Long): String {
    val kilobyte = 1024.0
    val megabyte = kilobyte * 1024
    val gigabyte = megabyte * 1024.0
    return when {
        sizeInBytes >= gigabyte -> "%.2f GB".format(sizeInBytes / gigabyte)
        sizeInBytes >= megabyte -> "%.2f MB".format(sizeInBytes / megabyte)
        sizeInBytes >= kilobyte -> "%.2f KB".format(sizeInBytes / kilobyte)
        else -> "$sizeInBytes B"
    }
}
