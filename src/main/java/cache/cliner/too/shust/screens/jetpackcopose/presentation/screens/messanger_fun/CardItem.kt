/*
 * Describes one card through an icon resource id, a title and size text.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

data class CardItem(
    val iconResId: Int,
    val title: String,
    val sizeText: String
)
