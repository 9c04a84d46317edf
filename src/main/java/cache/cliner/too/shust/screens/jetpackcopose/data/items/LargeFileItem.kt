/*
 * Holds one listed file with its URI, size, kind and a mutable selection flag; its identity rests
 * on id alone.
 */
package cache.cliner.too.shust.screens.jetpackcopose.data.items

import android.net.Uri

import java.io.File

data class LargeFileItem(
    val id: Long,
    val name: String,
    val size: Long,
    val uri: Uri,
    var checkBox: Boolean = false,
    val type:TYPE_FILE = TYPE_FILE.OTHER,
    val origFile: File
) {
    /**
     * Only id is compared, so items that differ in checkBox or size are equal and collapse in
     * sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LargeFileItem) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
    fun isVideo():Boolean{
       return type == TYPE_FILE.VIDEO
    }
    fun isAudio():Boolean{
       return type == TYPE_FILE.AUDIO
    }
}
