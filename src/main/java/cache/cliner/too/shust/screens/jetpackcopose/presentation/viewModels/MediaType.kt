/*
 * String constants naming four media categories.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

object MediaType {
    const val PHOTO = "photo"
    const val AUDIO = "audio"
    const val VIDEO = "video"
    const val OTHER = "other"
}
