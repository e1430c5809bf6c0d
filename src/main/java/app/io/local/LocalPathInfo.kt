// Kotlin properties can't override Java getters (KT-6653); the JVM getters implement the Java interface.
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.io.local

import com.mivetix.io.files.APathInfo
import com.mivetix.io.files.FileType
import formatting.formatSize

/**
 * Holds a local path's type, size and modification time, and compares instances by all four
 * fields.
 */
class LocalPathInfo(
    override val path: LocalPath,
    override val fileType: FileType,
    override val size: Long,
    override val modifiedAt: Long,
) : APathInfo
{
    override fun toString(): String
    {
        // Shows the size through formatSize rather than as a raw byte count.
        return "LocalPathInfo(path=$path, fileType=$fileType, size=${size.formatSize()}, modifiedAt=$modifiedAt)"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Only another LocalPathInfo can be equal, even if some other APathInfo holds the same
        // values.
        if (other !is LocalPathInfo) return false

        if (path != other.path) return false
        if (fileType != other.fileType) return false
        if (size != other.size) return false
        if (modifiedAt != other.modifiedAt) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Combines the same four fields as equals with the usual multiplier 31, so equal objects
        // get equal hashes.
        var result = path.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + modifiedAt.hashCode()
        return result
    }
}
