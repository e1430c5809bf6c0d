// Kotlin properties can't override Java getters (KT-6653); the JVM getters implement the Java interface.
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package storage.saf

import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.FileType
import formatting.formatSize

/**
 * Implementation of [APathInfo] specifically for SAF-based URI sources.
 *
 * This holds metadata retrieved from the ContentResolver for SAF paths,
 * including the document's file type, size, and last modified timestamp.
 *
 * @property path The [SafPath] instance of path target.
 * @property fileType The [FileType] classification describes external resource.
 * @property size Size bytes of target file.
 * @property modifiedAt Epoch timestamp when last modified.
 */
data class SafPathInfo(
    override val path: SafPath,
    override val fileType: FileType,
    override val size: Long,
    override val modifiedAt: Long,
) : APathInfo {
    /**
     * Returns a string representation of the SAF path metadata.
     *
     * @return A formatted string including path, fileType, formatted size, and modifiedAt.
     */
    override fun toString(): String {
        // Only size is formatted for reading. modifiedAt stays the raw epoch value, and equals and
        // hashCode from the data class still compare the unformatted fields.
        val formattedSize = size.formatSize()
        return "SAFPathInfo(" +
                "path=$path, " +
                "fileType=$fileType, " +
                "size=$formattedSize, " +
                "modifiedAt=$modifiedAt)"
    }
}
