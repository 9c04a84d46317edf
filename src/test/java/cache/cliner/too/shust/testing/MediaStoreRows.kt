package cache.cliner.too.shust.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.MediaColumns
import org.robolectric.Robolectric
import java.io.File
import java.io.RandomAccessFile

/**
 * The phone's MediaStore for tests: a provider for the "media" authority whose rows describe real
 * files and are queried with the caller's own projection, selection and order (SQLite). The images
 * URI sees images only; a URI ending in an id sees that row.
 */
class MediaStoreRows : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _size INTEGER, _data TEXT, mime_type TEXT, media_type INTEGER, datetaken INTEGER)")
    }

    /** Adds a row for [file]; its media type follows the MIME type. */
    fun add(file: File, mime: String, dateTaken: Long = file.lastModified()): Long {
        val type = when (mime.substringBefore('/')) {
            "image" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            else -> FileColumns.MEDIA_TYPE_NONE
        }
        return db.insert("files", null, ContentValues().apply {
            put(MediaColumns.DISPLAY_NAME, file.name); put(MediaColumns.SIZE, file.length())
            put(MediaColumns.DATA, file.path); put(MediaColumns.MIME_TYPE, mime)
            put(FileColumns.MEDIA_TYPE, type); put(MediaColumns.DATE_TAKEN, dateTaken)
        })
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val where = mutableListOf<String>()
        val values = mutableListOf<String>()
        uri.lastPathSegment?.toLongOrNull()?.let { where += "_id = ?"; values += it.toString() }
        if ("images" in uri.pathSegments) { where += "media_type = ?"; values += FileColumns.MEDIA_TYPE_IMAGE.toString() }
        selection?.let { where += "($it)"; values += args.orEmpty() }
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, values.toTypedArray(), null, null, order)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Registers the provider for the media authority of this test's Robolectric app. */
        fun install(): MediaStoreRows =
            Robolectric.buildContentProvider(MediaStoreRows::class.java)
                .create(ProviderInfo().apply { authority = "media" }).get()

        /** A real file of [bytes] bytes in [dir]. */
        fun file(dir: File, name: String, bytes: Int): File =
            File(dir, name).apply { parentFile?.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(bytes.toLong()) } }
    }
}
