/*
 * Immutable record of one selectable image with its size, Uri and checked flag.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.net.Uri

data class ScreenImage(
    val id: String,
    val size: Long,
    val url: Uri,
    val isChecked: Boolean
)
