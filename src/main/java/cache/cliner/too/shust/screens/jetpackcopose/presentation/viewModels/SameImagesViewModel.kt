/*
 * Scans the device's MediaStore images, groups photos taken within a few seconds of each other as
 * likely duplicates, and picks out screenshots by their path. The UI can then select and delete
 * files from either set. Each result lives in a private MutableStateFlow with a read-only
 * StateFlow twin, so only this ViewModel writes and the UI observes. findPhotoGroups must run
 * first: it fills the groups, screenshots, counts and byte totals that the toggle and delete
 * methods then edit. Each delete clears its own selection and publishes how many files it removed.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SameImagesViewModel : ViewModel() {
    private val _memoryUsageProgress = MutableStateFlow(0f)
    val memoryUsageProgress: StateFlow<Float> = _memoryUsageProgress.asStateFlow()
    /**
     * Every inner list holds at least two URIs, because groupImagesByTime keeps only groups with
     * more than one member.
     */
    private val _photoGroups = MutableStateFlow<List<List<Uri>>>(emptyList())
    val photoGroups = _photoGroups.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    private val _totalPhotos = MutableStateFlow(0)
    val totalPhotos = _totalPhotos.asStateFlow()
    private val _totalSizeInBytes = MutableStateFlow(0L)
    val totalSizeInBytes = _totalSizeInBytes.asStateFlow()
    /**
     * Keys are only the selected URIs, and each maps to true: deselecting removes the key instead
     * of storing false.
     */
    private val _selectedImages = MutableStateFlow<Map<Uri, Boolean>>(mutableMapOf())
    val selectedImages = _selectedImages.asStateFlow()
    private val _totalSamePhotoMg = MutableStateFlow(0L)
    val totalSamePhotoMg = _totalSamePhotoMg.asStateFlow()
    private val _countSamePhotoMg = MutableStateFlow(0)
    val countSamePhotoMg = _countSamePhotoMg.asStateFlow()
    private val _howManyDeletedSamIm = MutableStateFlow(0)
    val howManyDeletedSamIm = _howManyDeletedSamIm.asStateFlow()
    private val _screenshots = MutableStateFlow<List<ScreenImage>>(listOf())
    val screenshots = _screenshots.asStateFlow()
    private val _totalScreenShotMg = MutableStateFlow<Long>(0)
    val totalScreenShotMg = _totalScreenShotMg.asStateFlow()
    private val _countScreenShot = MutableStateFlow<Int>(0)
    val countScreenShot = _countScreenShot.asStateFlow()
    private val _selectedScreenImages = MutableStateFlow<List<ScreenImage>>(listOf())
    val selectedScreenImages = _selectedScreenImages.asStateFlow()
    private val _howManyDeleteScreen = MutableStateFlow(0)
    val howManyDeleteScreen = _howManyDeleteScreen.asStateFlow()
    /**
     * Failures in coroutines launched with this handler are only logged, so the flows keep
     * whatever values were set before the failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(Dispatchers.Main) {
            Log.d("ErrorExceptionInSameV", exception.message + ")")
        }
    }
    /**
     * The selection list keeps copies marked as checked, while the screenshot entry with the same
     * id has its flag flipped, so the two lists are updated separately.
     */
    fun toggleScreenshotSelection(image: ScreenImage) {
        _selectedScreenImages.update { currentList ->
            if (currentList.contains(image)) {
                currentList - image
            } else{ currentList + image.copy(isChecked = true) }
        }
        _screenshots.update { items ->
            items.map {
                if (it.id == image.id) it.copy(isChecked = !it.isChecked) else it
            }
        }
        Log.d("sdfqerqer", _selectedScreenImages.value.toString())
    }
    fun getCheckedScreenShotImg(): List<ScreenImage> {
        return _selectedScreenImages.value.filter { it.isChecked }
    }
    fun deleteSelectedScreenImages(context: Context) {
        viewModelScope.launch {
            // A snapshot is taken so that toggles made while the loop runs don't change what it
            // walks.
            val itemsToDelete = _selectedScreenImages.value.toList()
            Log.d("samlajsidj", "this before  " + _screenshots.value.size)
            var countDeleteScreenShot = 0
            val deletedIds = mutableListOf<String>()
            itemsToDelete.forEach { image ->
                if (image.isChecked) {
                    // Deletion goes through the file path, not the content resolver. Only files
                    // that were actually removed are counted and leave the list.
                    val imagePath = image.url.path ?: ""
                    if (deleteImage(context, imagePath)) {
                        countDeleteScreenShot++
                        deletedIds += image.id
                    }
                }
            }
            // What is left is shown unchecked, as the selection is cleared below.
            _screenshots.update { currentList ->
                currentList.filter { item ->
                    item.id !in deletedIds
                }.map { it.copy(isChecked = false) }
            }
            _selectedScreenImages.value = emptyList()
            _selectedScreenImages.update { emptyList() }
            _howManyDeleteScreen.value = countDeleteScreenShot
            Log.d("sdfqerqer", "this after:  " + _screenshots.value.size)
        }

    }
    /**
     * Returns true only when the file existed and was removed, so a missing file is neither
     * counted nor dropped from the list.
     */
    private fun deleteImage(context: Context, path: String): Boolean {
        val file = File(path)
        return file.exists() && file.delete()
    }
    /**
     * Example: with {a=true}, toggling a gives {}, and toggling b gives {a=true, b=true}; a new
     * map is assigned so that the flow sees a changed value and emits.
     */
    fun toggleSelection(uri: Uri) {
        _selectedImages.apply {
            value = value.toMutableMap().apply {
                if (this[uri] == true) remove(uri) else put(uri, true)
            }
        }
    }
    /**
     * Sets or clears every URI of one group at once and leaves entries from other groups
     * untouched.
     */
    fun toggleGroupSelection(group: List<Uri>, isChecked: Boolean) {
        _selectedImages.apply {
            value = value.toMutableMap().apply {
                if (isChecked) {
                    group.forEach { put(it, true) }
                } else {
                    group.forEach { remove(it) }
                }
            }
        }
    }
    fun findPhotoGroups(context: Context){
        // Runs on the IO dispatcher because the MediaStore query and the per-file size lookups
        // block.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler)  {
            _isLoading.value = true
            // Besides returning the list, this call also writes the total photo and byte flows.
            val imagesWithTimestamps = getImagesWithTimestamps(context)
            val filteredPhotoGroup = groupImagesByTime(imagesWithTimestamps)
            val filteredScreenImgs = filterScreenshots(imagesWithTimestamps)
            _screenshots.value = filteredScreenImgs
            Log.d("sjorijeoqerew", " $filteredScreenImgs this")
            _photoGroups.value = filteredPhotoGroup
            // Loading ends before the sizes are summed, so the size flows may update after
            // isLoading turns false.
            _isLoading.value = false
            // Adds every photo in every group, the first of each group included. Example: groups
            // [a 2 MB, b 3 MB] and [c 1 MB, d 1 MB] give 7 MB. A failed lookup adds 0.
            _totalSamePhotoMg.value = filteredPhotoGroup.flatten().sumOf { uri -> getFileSize(uri, context) }
            // Counts groups, not photos.
            _countSamePhotoMg.value = filteredPhotoGroup.size
            _totalScreenShotMg.value = filteredScreenImgs.sumOf { image -> getFileSize(image.url, context) }
            _countScreenShot.value = filteredScreenImgs.size
        }
    }
    /**
     * The descriptor is closed by use. A null descriptor or any exception yields 0, so one
     * unreadable file lowers the total instead of aborting the sum.
     */
    private fun getFileSize(uri: Uri, context: Context): Long {
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                parcelFileDescriptor.statSize
            } ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Works from the map passed in, not from the current selection flow.
     */
    fun deleteSelectedImages(selectedImages: Map<Uri, Boolean>) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            var countDeleted = 0
            // Groups drop every selected URI whether or not its file is later removed. Groups left
            // empty disappear, but a group left with one photo stays.
            val updatedGroups = _photoGroups.value.map { group ->
                group.filter { uri ->
                    selectedImages[uri] != true // Keep only unselected images
                }
            }.filter { it.isNotEmpty() } // Remove empty groups

            // Delete selected images from storage
            selectedImages.filterValues { it }.keys.forEach { uri ->
                val imagePath = uri.path ?: ""
                val file = File(imagePath)
                if (file.exists() && file.delete()) {
                    countDeleted++;                }
            }
            _photoGroups.value = updatedGroups
            _howManyDeletedSamIm.value = countDeleted
            _selectedImages.value = mutableMapOf()
        }
    }
    /**
     * Each Triple is (file URI, DATE_TAKEN in milliseconds, SIZE in bytes). Rows come newest
     * first.
     */
    fun getImagesWithTimestamps(context: Context): List<Triple<Uri, Long, Long>> {
        val imagesWithTimestamps = mutableListOf<Triple<Uri, Long, Long>>()
        var totalSizeInBytes = 0L
        var totalPhotos = 0

        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.SIZE
        )

        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC" // Ordenar por fecha (más reciente primero)
        )?.use { cursor ->
            val pathColumn =
                cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val dateTakenColumn =
                cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)

            while (cursor.moveToNext()) {
                val path = cursor.getString(pathColumn)
                val dateTaken = cursor.getLong(dateTakenColumn)
                val size = cursor.getLong(sizeColumn)
                // The URI is built from the DATA file path, which is why both delete methods can
                // turn uri.path back into a File.
                val uri = Uri.fromFile(File(path))
                totalSizeInBytes += size
                totalPhotos++
                imagesWithTimestamps.add(Triple(uri, dateTaken, size))
            }
        }
        // Actualizar los valores en el flujo de datos
        _totalSizeInBytes.value = totalSizeInBytes
        _totalPhotos.value = totalPhotos
        // The totals cover every row, but only the 500 newest images go on to grouping and
        // screenshot filtering.
        return imagesWithTimestamps.take(500)
    }

    /**
     * Matching ignores case, so "/DCIM/Screenshots/a.png" is kept. The URI string doubles as the
     * id that deletion uses to remove entries.
     */
    fun filterScreenshots(images: List<Triple<Uri, Long, Long>>): List<ScreenImage> {
        return images.filter { (uri, _) ->
            val path = uri.path ?: return@filter false
            path.contains("Screenshots", ignoreCase = true) ||
                    path.contains("screenshot", ignoreCase = true)
        }.map { (uri, _, size) ->
            ScreenImage(id = uri.toString(), size = size, url = uri, isChecked = false)
        }.toList()
    }
    /**
     * Greedy grouping: each unprocessed image seeds a group and pulls in every other unprocessed
     * image within timeThreshold ms of that seed. The inner scan makes the cost quadratic in the
     * list size.
     */
    fun groupImagesByTime(images: List<Triple<Uri, Long, Long>>,timeThreshold: Long = 3000): List<List<Uri>> {
        val groupedImages = mutableListOf<MutableList<Uri>>()
        val processedImages = mutableSetOf<Uri>()
        images.forEach { (uri, timestamp) ->
            if (uri !in processedImages) {
                val currentGroup = mutableListOf(uri)
                processedImages.add(uri)
                images.forEach { (otherUri, otherTimestamp) ->
                    if (otherUri !in processedImages && (abs(timestamp - otherTimestamp) <= timeThreshold)) {
                        currentGroup.add(otherUri)
                        processedImages.add(otherUri)
                    }
                }
                // Solo agregar grupos con más de 1 elemento
                if (currentGroup.size > 1) {
                    groupedImages.add(currentGroup)
                }
            }
        }
        return groupedImages.toList()
    }
}
