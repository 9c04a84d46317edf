/*
 * Finds image, video and audio files larger than 5 MB through MediaStore, keeps them in a list for
 * the UI to observe, and deletes the ones the user has checked. fetchLargeFiles collects the rows
 * that queryLargeFilesFlow reads on the IO dispatcher, then publishes the list, the total size,
 * the count and the loading flag. Checked state lives only in the StateFlow list.
 * updateFileCheckedState writes that state, and the counting and deletion methods read it. After a
 * deletion, the total size and count are worked out again from the items left in the list.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cache.cliner.too.shust.screens.jetpackcopose.data.big_files.FileUtils
import cache.cliner.too.shust.screens.jetpackcopose.data.items.LargeFileItem2
import cache.cliner.too.shust.screens.jetpackcopose.data.items.TYPE_FILE
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.formatSize

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BigFilesViewModel @Inject constructor() : ViewModel() {

    /**
     * The list is always replaced with a new one and never changed in place, so the StateFlow sees
     * a new value on each update.
     */
    private val _listBigFiles = MutableStateFlow<List<LargeFileItem2>>(emptyList())
    val listBigFiles: StateFlow<List<LargeFileItem2>> get() = _listBigFiles

    private val _sizeAllFiles = MutableLiveData<Long>()
    val sizeAllFiles: LiveData<Long> = _sizeAllFiles

    private val _totalFile = MutableLiveData<Int>()
    val totalFile: LiveData<Int> = _totalFile

    private val _howManyDeleted = MutableLiveData<String>()
    val howManyDeleted: LiveData<String> = _howManyDeleted

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun updateFileCheckedState(file: LargeFileItem2, isChecked: Boolean) {
        viewModelScope.launch {
            // Items are matched by id, and only the matching item is copied with the new flag.
            _listBigFiles.value = _listBigFiles.value.map {
                if (it.id == file.id) it.copy(checkBox = isChecked) else it
            }
        }
    }

    fun checkCkeckBox(): Boolean {
        val files = _listBigFiles.value
        return if (files.isEmpty()) false else files.any { it.checkBox }
    }

    fun howManyChecked(): Int {
        return _listBigFiles.value.count { it.checkBox }
    }

    /**
     * Only checked items that deleteFile really removed count towards the freed total and leave
     * the list; the header's total size and count follow the list.
     */
    fun deleteCheckElements(context: Context) {
        var totalSize: Long = 0
        val deleted = mutableListOf<LargeFileItem2>()
        _listBigFiles.value.forEach {
            // A file counts as deleted only when deleteFile returns more than zero. For example,
            // with checked items of 10 MB and 6 MB where the 6 MB call returns 0, 10 MB is
            // reported freed and the 6 MB item stays in the list.
            if (it.checkBox && FileUtils.deleteFile(context.contentResolver, it.uri) > 0) {
                totalSize += it.size
                deleted += it
            }
        }
        // Setting value directly means this method has to be called on the main thread.
        _howManyDeleted.value = formatSize(totalSize)
        // Removal relies on item equality against the collected deleted items.
        _listBigFiles.value = _listBigFiles.value.filter { it !in deleted }
        _sizeAllFiles.value = _listBigFiles.value.sumOf { it.size }
        _totalFile.value = _listBigFiles.value.size
    }

    private fun queryLargeFilesFlow(context: Context): Flow<LargeFileItem2> = flow {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE
        )

        // Images, videos and audio files larger than 5 MB
        val selection =
            "${MediaStore.Files.FileColumns.SIZE} > ? AND ${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?, ?)"
        // The size threshold is 5 * 1024 * 1024 = 5242880 bytes. Every selection argument is
        // passed as a string.
        val selectionArgs = arrayOf(
            (5 * 1024 * 1024).toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.toString()
        )
        val uri = MediaStore.Files.getContentUri("external")

        // If the query throws, the error is logged and the cursor becomes null, so the flow
        // completes without emitting anything.
        val cursor = try {
            context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        } catch (e: Exception) {
            Log.e("ViewModel", "Error querying MediaStore: ${e.message}")
            null
        }

        // use closes the cursor when the loop ends or throws. getColumnIndexOrThrow fails if the
        // projection lacks a column.
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val mimeColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn) ?: "Unknown"
                val size = it.getLong(sizeColumn)
                val data = it.getString(dataColumn)
                val mime = it.getString(mimeColumn) ?: "application/octet-stream"

                // Rows without a file path are skipped entirely.
                if (data == null) continue

                // This content URI, built from the row id, is what deleteCheckElements later
                // passes to deleteFile.
                val fileUri =
                    Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id.toString())
                val file = File(data)

                // The type comes from the MIME prefix, so "video/mp4" gives VIDEO, and the
                // octet-stream fallback gives OTHER.
                val type = when {
                    mime.startsWith("video") -> TYPE_FILE.VIDEO
                    mime.startsWith("audio") -> TYPE_FILE.AUDIO
                    mime.startsWith("image") -> TYPE_FILE.IMAGE
                    else -> TYPE_FILE.OTHER
                }

                // Every item starts unchecked.
                emit(LargeFileItem2(id, name, size, fileUri, false, type, file))
            }
        }
    }.flowOn(Dispatchers.IO)

    fun fetchLargeFiles(context: Context) {
        viewModelScope.launch {
            _isLoading.value = true
            val files = mutableListOf<LargeFileItem2>()
            var totalSize: Long = 0

            // collect suspends until every row has been emitted, adding up the count and total
            // bytes as it goes.
            queryLargeFilesFlow(context).collect { file ->
                files.add(file)
                totalSize += file.size
            }

            // postValue delivers later on the main thread, while the StateFlow list is set at
            // once.
            _sizeAllFiles.postValue(totalSize)
            _listBigFiles.value = files
            _totalFile.postValue(files.size)
            _isLoading.postValue(false)
        }
    }
}
