package storage.saf

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.system.Os
import android.text.TextUtils
import checksum.computeHash
import com.mivetix.io.files.APath
import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.FileType
import com.mivetix.io.files.PathResolver
import hashing.HashAlgorithm
import logging.LogLevel
import logging.Logger
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Adapter for [PathResolver] that performs file operations on Android via [Uri].
 *
 * This resolver implements the standard [PathResolver] interface by delegating
 * calls to a [ContentResolver]. It supports standard file I/O streams and
 * provides metadata retrieval for items accessed via the Storage Access Framework (SAF).
 */
class SafPathResolver(private val context: Context) : PathResolver<APath> {
    /** The ContentResolver used to query and interact with SAF content providers. */
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * @throws UnsupportedOperationException Always; walking is not supported for SAF paths.
     */
    suspend fun walk(path: APath, handler: (suspend (APathInfo) -> Unit)?) {
        throw UnsupportedOperationException("Storage access framework is not fully supported")
    }

    /**
     * @throws UnsupportedOperationException Always; walking is not supported for SAF paths.
     */
    suspend fun walk(
        path: APath,
        onSuccess: (suspend (APathInfo) -> Unit)?,
        onFailure: (suspend (Throwable) -> Throwable)?
    ) {
        throw UnsupportedOperationException("Storage access framework is not fully supported")
    }

    /**
     * Checks if the application can read from the URI.
     *
     * Verifies permissions and ensures the document has a valid MIME type,
     * indicating it is readable by the system.
     */
    override suspend fun canRead(path: APath): Boolean {
        // Every method here casts to SafPath, so passing any other APath throws
        // ClassCastException.
        val uri = (path as SafPath).getUri()
        val check = context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A granted permission is not enough. When the provider returns no MIME type, as for a
        // missing document or a failed query, the URI is reported unreadable.
        if (check != PackageManager.PERMISSION_GRANTED) return false
        val mimeType = queryMimeType(path)
        return !TextUtils.isEmpty(mimeType)
    }

    /**
     * Checks if the application can write to the URI.
     *
     * Inspects the `flags` column in the document metadata. Returns true if the
     * document is deletable, a directory that supports creating documents, or writable.
     */
    override suspend fun canWrite(path: APath): Boolean {
        val uri = (path as SafPath).getUri()
        val check = context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (check != PackageManager.PERMISSION_GRANTED) return false
        // A missing or unreadable flags column counts as 0. That makes every flag branch below
        // fail, so the result is false.
        val flags = queryLong(uri, DocumentsContract.Document.COLUMN_FLAGS)?.toInt() ?: 0
        val mimeType = queryMimeType(path)
        // A deletable document is treated as writable
        return when {
            // Order matters here. An empty MIME type means the document could not be queried, so
            // it is rejected before any flag is tested.
            TextUtils.isEmpty(mimeType) -> false
            flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE != 0 -> true
            // A directory counts as writable when children can be created in it, even without
            // FLAG_SUPPORTS_WRITE.
            mimeType == DocumentsContract.Document.MIME_TYPE_DIR &&
                    flags and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE != 0 -> true
            !TextUtils.isEmpty(mimeType) &&
                    flags and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0 -> true
            else -> false
        }
    }

    /**
     * Delete the object identified by this URI.
     *
     * @see DocumentsContract.deleteDocument
     */
    override suspend fun delete(path: APath): Boolean {
        val uri = (path as SafPath).getUri()
        // Provider failures are logged and reported as false instead of propagating to the caller.
        return try {
            DocumentsContract.deleteDocument(contentResolver, uri)
        } catch (e: Exception) {
            // The fallback tag drops the package, any nested-class part and a Kt file suffix. For
            // example, a.b.FooKt$1 becomes Foo.
            val tag = this::class.simpleName
                ?: javaClass.name
                    .substringBefore('$')
                    .substringAfterLast('.')
                    .let { if (it.isNotEmpty()) it.removeSuffix("Kt") else javaClass.name }
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, tag, "Unable to delete ${path.path} because", e)
            }
            false
        }
    }

    /**
     * Checks if the URI exists by attempting to query its document ID.
     */
    override fun exists(path: APath): Boolean {
        val uri = (path as SafPath).getUri()
        // A non-null document ID counts as existing. Query errors and empty cursors both read as
        // absent.
        val query = queryColumn(uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID)
        return query != null
    }

    /**
     * Retrieves the MIME type of the document from the provider metadata.
     *
     * @see DocumentsContract.Document.COLUMN_MIME_TYPE
     */
    override fun getMimeType(path: APath): String? {
        return queryMimeType((path as SafPath))
    }

    /**
     * Retrieves the display name of the document.
     *
     * Falls back to the filename extracted from the [Uri] string if the provider
     * does not return a display name.
     */
    override fun getName(path: APath): String {
        val uri = (path as SafPath).getUri()
        val query = queryColumn(uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        // The fallback splits the raw URI string on '/', so the name may still be percent-encoded.
        return query ?: path.name
    }

    /**
     * Aggregates metadata for the document into a [APathInfo] object.
     *
     * Queries MIME type, size, and last modified timestamp. Indicative [FileType] are
     * determined by comparing the MIME type against [DocumentsContract.Document.MIME_TYPE_DIR].
     */
    override suspend fun getPathInfo(path: APath): APathInfo {
        val uri = (path as SafPath).getUri()
        val mimeType = queryMimeType(path)
        // A null or empty MIME type yields Unknown. A missing size or date becomes 0.
        val fileType = when {
            mimeType == DocumentsContract.Document.MIME_TYPE_DIR -> FileType.Directory
            mimeType != DocumentsContract.Document.MIME_TYPE_DIR && !TextUtils.isEmpty(mimeType) -> FileType.File
            else -> FileType.Unknown
        }
        val size = queryLong(uri, DocumentsContract.Document.COLUMN_SIZE) ?: 0L
        val modifiedAt = queryLong(uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED) ?: 0L
        return SafPathInfo(
            path = path,
            fileType = fileType,
            size = size,
            modifiedAt = modifiedAt
        )
    }

    /**
     * @throws UnsupportedOperationException Always; listing is not supported for SAF paths.
     */
    override suspend fun listFiles(path: APath): Sequence<APath> {
        throw UnsupportedOperationException("Storage access framework is not fully supported")
    }

    /**
     * Returns the [FileDescriptor] for reading the URI content.
     */
    override fun openInputDescriptor(path: APath): FileDescriptor {
        val uri = (path as SafPath).getUri()
        // Mode "r" opens the document read-only. A null from the provider becomes an IOException,
        // so callers never receive null.
        val pfd = contentResolver.openFileDescriptor(uri, "r") ?:
        throw IOException("Unable open ParcelFileDescriptor for $uri")
        // The caller gets its own duplicate (closed with Os.close); the parcel descriptor is closed here.
        return pfd.use { Os.dup(it.fileDescriptor) }
    }

    /**
     * Opens an [InputStream] for the given URI.
     *
     * The caller is responsible for closing the resulting stream.
     */
    override fun openInputStream(path: APath): InputStream? {
        val uri = (path as SafPath).getUri()
        return contentResolver.openInputStream(uri)
    }

    /**
     * Returns the [FileDescriptor] for writing data to the URI.
     */
    override fun openOutputDescriptor(path: APath): FileDescriptor {
        val uri = (path as SafPath).getUri()
        // As with reading, a null result from the provider is turned into an IOException.
        val pfd = contentResolver.openFileDescriptor(uri, "w") ?:
        throw IOException("Unable open ParcelFileDescriptor for $uri")
        // The caller gets its own duplicate (closed with Os.close); the parcel descriptor is closed here.
        return pfd.use { Os.dup(it.fileDescriptor) }
    }

    /**
     * Opens an [OutputStream] for the given URI.
     *
     * The caller is responsible for closing the resulting stream.
     */
    override fun openOutputStream(path: APath): OutputStream? {
        val uri = (path as SafPath).getUri()
        return contentResolver.openOutputStream(uri)
    }

    /**
     * Internal helper to query the MIME type of a [SafPath].
     */
    fun queryMimeType(path: SafPath): String? {
        return queryColumn(path.getUri(), DocumentsContract.Document.COLUMN_MIME_TYPE)
    }

    /**
     * Internal helper to query a specific column from a [Uri]'s metadata.
     *
     * @param column The name of the column to query
     */
    fun queryColumn(uri: Uri, column: String): String? {
        try {
            val projection: Array<String?> = arrayOf(column)
            // Only the requested column is projected, so it is always at index 0. Any exception,
            // including a SecurityException from a revoked grant, returns null without logging.
            val cursor = contentResolver.query(uri, projection, null, null, null) ?: return null
            cursor.use {
                if (!it.moveToFirst()) return null
                return if (it.isNull(0)) null else it.getString(0)
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Internal helper to calculate the hash of a file stream via SAF.
     *
     * Uses [computeHash] to hash the bytes streamed from the content provider
     * with the given algorithm; returns `null` if the stream can't be opened
     * or hashing fails.
     */
    suspend fun hashStream(path: SafPath, method: HashAlgorithm): String? {
        val uri = path.getUri()
        // use closes the stream even when hashing throws, and a failed Result becomes null.
        val stream = try { contentResolver.openInputStream(uri) } catch (e: Exception) { null } ?: return null
        return stream.use { computeHash(it, method).getOrNull() }
    }

    /**
     * @throws UnsupportedOperationException Always; copying is not yet implemented.
     */
    override suspend fun copy(from: APath, to: APath): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * @throws UnsupportedOperationException Always; moving is not yet implemented.
     */
    override suspend fun move(from: APath, to: APath): Boolean {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * Overrides the default hashing strategy.
     */
    override suspend fun hashString(path: APath, method: HashAlgorithm): String? {
        return hashStream(path as SafPath, method)
    }

    /**
     * Internal helper to query a Long type column.
     *
     * @param column The name of the column to query
     */
    fun queryLong(uri: Uri, column: String): Long? {
        try {
            val projection: Array<String?> = arrayOf(column)
            val cursor = contentResolver.query(uri, projection, null, null, null) ?: return null
            cursor.use {
                if (!it.moveToFirst()) return null
                // This is the same single-column read as queryColumn, but failures are logged
                // before null is returned.
                return if (it.isNull(0)) null else it.getLong(0)
            }
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, "SAFPathResolver", "Cursor: Unable query column $column for $uri", e)
            }
            return null
        }
    }
}
