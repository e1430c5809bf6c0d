/*
 * Groups File entries under a FileCategory with a selectedSize total. It is serialised by
 * FilesGroupSerializer through the lazily built element serializers in the companion, and the
 * internal constructor requires all three fields.
 */
@file:OptIn(InternalSerializationApi::class)

package app.domain.file

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.LazyThreadSafetyMode

@Serializable(with = FilesGroupSerializer::class)
data class FilesGroup(
    val files: List<File>,
    val type: FileCategory,
    val selectedSize: Long,
) {
    /** Used when decoding; [seen0] holds one bit per decoded field and all three are required. */
    internal constructor(
        seen0: Int,
        files: List<File>?,
        type: FileCategory?,
        selectedSize: Long,
    ) : this(requireAllSeen(seen0, files), type!!, selectedSize)

    /**
     * An empty group counts as fully selected, so this returns true when files has no entries.
     */
    fun isAllSelected(): Boolean = files.isEmpty() || files.all { it.selected }

    companion object {
        /**
         * Entries 0 and 1 serve files and type and are built once, on first use; entry 2 is null
         * because selectedSize uses the built-in Long serializer.
         */
        val elementSerializers: Array<Lazy<KSerializer<out Any?>>?> =
            arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION, FilesGroupSerializers(19)),
                lazy(LazyThreadSafetyMode.PUBLICATION, FilesGroupSerializers(20)),
                null
            )

        private fun requireAllSeen(seen0: Int, files: List<File>?): List<File> {
            if (7 != (seen0 and 7)) {
                throwMissingFieldException(seen0, 7, FilesGroupSerializer.descriptor)
            }
            return files!!
        }
    }
}
