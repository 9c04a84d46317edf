/*
 * Kinds of file, each carrying a readable label in description.
 */
package cache.cliner.too.shust.screens.jetpackcopose.data.items

enum class TYPE_FILE(val description: String) {
    VIDEO("Video File"), AUDIO("Audio File"), IMAGE("Image File"), OTHER("Other File")
}
