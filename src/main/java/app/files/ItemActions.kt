package app.files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group of files with the same content. [totalSize] is the summed size of the group's selected
 * files: the toggles move it together with the screen's selected size.
 */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.data.DuplicatesGroup")
data class ItemActions(
    @JvmField val totalSize: Long,
    @JvmField val items: List<ItemModel>,
) {
    companion object {
        /** The same group with a new selected size and file list. */
        @JvmStatic
        fun copy(group: ItemActions, totalSize: Long, items: List<ItemModel>): ItemActions =
            group.copy(totalSize = totalSize, items = items)
    }
}
