/*
 * Pairs total and available storage values, each held as a String.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

data class TotalStorageInfo(
    val total: String,
    val available: String
)
