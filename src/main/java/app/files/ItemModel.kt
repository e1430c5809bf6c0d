package app.files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One file of a duplicates group; [selected] marks it for deletion. */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.data.DuplicateFile")
data class ItemModel(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val selected: Boolean,
) {
    /** Whether this is the file the group keeps (not marked for deletion): the one its card shows. */
    val people: Boolean get() = !selected

    companion object {
        /** The same file with its selection set to [selected]. */
        @JvmStatic
        fun copy(item: ItemModel, selected: Boolean): ItemModel = item.copy(selected = selected)
    }
}
