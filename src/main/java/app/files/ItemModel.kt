package app.files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One file of a duplicates group; [selected] marks it for deletion, [image] tells that Coil can draw it. */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.data.DuplicateFile")
data class ItemModel(
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val selected: Boolean,
    @JvmField val image: Boolean,
) {
    /** What the group card and the viewer hand Coil to load: the file's path. */
    val name: String get() = path

    /** The last part of the path. */
    val fileName: String get() = path.substringAfterLast('/')

    /** Whether the group card shows this file's image (the first such copy) in place of the group's circle. */
    val isImage: Boolean get() = image

    companion object {
        /** The same file with its selection set to [selected]. */
        @JvmStatic
        fun copy(item: ItemModel, selected: Boolean): ItemModel = item.copy(selected = selected)
    }
}
