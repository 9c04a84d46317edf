/*
 * Holds one app row, with size and last use kept as raw Long values.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import android.graphics.drawable.Drawable

data class ApplicationItem(
    val packageName: String,
    val appName: String,
    val appIcon: Drawable,
    val appSize: Long ,
    val lastUsed: Long = 0L,
    val isChecked: Boolean = false)
