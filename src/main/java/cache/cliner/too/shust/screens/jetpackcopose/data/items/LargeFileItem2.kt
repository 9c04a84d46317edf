package cache.cliner.too.shust.screens.jetpackcopose.data.items

import android.net.Uri

import java.io.File

data class LargeFileItem2(
    val id: Long,
    val name: String,
    val size: Long,
    val uri: Uri,
    val checkBox: Boolean = false,
    val type:TYPE_FILE = TYPE_FILE.OTHER,
    val origFile: File
) {
    /**
     * Id and checkBox count, so a copy() with checkBox changed is a new value for a StateFlow.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LargeFileItem2) return false

        return id == other.id && checkBox == other.checkBox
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
