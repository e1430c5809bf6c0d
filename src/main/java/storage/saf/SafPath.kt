// Kotlin properties can't override Java getters (KT-6653); the JVM getters implement the Java interface.
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package storage.saf

import android.net.Uri
import com.mivetix.io.files.APath
import com.mivetix.io.files.PathType

/**
 * Implementation of [APath] that wraps an Android [Uri].
 *
 * This class is designed for the Storage Access Framework (SAF) and 
 * Content Providers where the physical file system is abstracted.
 *
 * @param path The string representation of the [Uri]
 */
class SafPath(override val path: String) : APath {
    /** Cached parsed URI instance to avoid repeated parsing. */
    private var cachedUri: Uri? = null
    /** The file extension part */
    override val extension: String
        get() = name.substringAfterLast('.', "")
    /** The final name (last segment of the URI path) */
    override val name: String
        get() = if (segments.isNotEmpty()) segments.last() else ""
    /** Segments derived from the URI path string */
    private var cachedSegments: List<String>? = null
    /** Hierarchical segments of the URI path */
    override val segments: List<String>
        get() = cachedSegments ?: path.split('/').also { cachedSegments = it }
    /** Identifier for the Storage Access Framework */
    override val type: PathType
        get() = PathType.SAF

    /**
     * Helper to retrieve or create the [Uri].
     *
     * @return [Uri] parsed from the path string
     */
    fun getUri(): Uri = cachedUri ?: Uri.parse(path).also { cachedUri = it }
}
