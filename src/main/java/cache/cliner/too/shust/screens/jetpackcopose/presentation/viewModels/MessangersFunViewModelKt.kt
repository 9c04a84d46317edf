@file:JvmName("MessangersFunViewModelKt")

package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

/**
 * Thresholds use 1024 steps. 1536 gives "1.50 KB" and 1023 gives "1023 B". The decimal separator
 * follows the default locale.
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
