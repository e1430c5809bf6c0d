package app.files

import app.largefiles.MediaType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The large files of one [type]; [selectedSize] is the summed size of its selected files.
 */
@Serializable
@SerialName("com.mivetix.feature.searchLargeFiles.data.FileCategory")
data class FileCategory(
    @JvmField val type: MediaType,
    @JvmField val selectedSize: Long,
    @JvmField val files: List<FileRecord>,
) {
    companion object {
        /** The same category with a new selected size and file list. */
        @JvmStatic
        fun copy(category: FileCategory, selectedSize: Long, files: List<FileRecord>): FileCategory =
            category.copy(selectedSize = selectedSize, files = files)
    }
}
