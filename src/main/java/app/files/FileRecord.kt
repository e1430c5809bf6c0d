package app.files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One file found by the large-file search; [selected] marks it for deletion. */
@Serializable
@SerialName("com.mivetix.feature.searchLargeFiles.data.LargeFile")
data class FileRecord(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val selected: Boolean,
) {
    /** The name the list screen reads. */
    val isSelected: Boolean get() = selected

    companion object {
        /** The same file with its selection set to [selected]. */
        @JvmStatic
        fun copy(record: FileRecord, selected: Boolean): FileRecord = record.copy(selected = selected)
    }
}
