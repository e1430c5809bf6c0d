/*
 * Holds one file entry (path, size, last-modify time and selection flag) and serialises through
 * FileSerializer, whose decoder passes a bitmask of the fields it has seen to the internal
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.domain.file

import com.mivetix.io.files.APath
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = FileSerializer::class)
data class File(
    val path: APath,
    val size: Long,
    val lastModifyTime: Long,
    val selected: Boolean
) {
    /** Used when decoding; [seen0] holds one bit per decoded field and all four are required. */
    internal constructor(
        seen0: Int,
        path: APath?,
        size: Long,
        lastModifyTime: Long,
        selected: Boolean
    ) : this(requireAllSeen(seen0, path), size, lastModifyTime, selected)

    companion object {
        private fun requireAllSeen(seen0: Int, path: APath?): APath {
            // 15 sets bits 1, 2, 4 and 8, so a missing field throws before path is unwrapped; for
            // example, seen0 = 13 means size never arrived.
            if (15 != (seen0 and 15)) {
                throwMissingFieldException(seen0, 15, FileSerializer.descriptor)
            }
            return path!!
        }
    }
}
