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
    /** The card's title, drawn in its circle when no copy is an image: the first letter of the file name. */
    val title: String get() = items.firstOrNull()?.fileName?.take(1)?.uppercase().orEmpty()

    /** The card's description: the name of the group's first file. */
    val description: String get() = items.firstOrNull()?.fileName.orEmpty()

    /** The size the card shows: the selected size of the group. */
    val size: Long get() = totalSize

    companion object {
        /** The same group with a new selected size and file list. */
        @JvmStatic
        fun copy(group: ItemActions, totalSize: Long, items: List<ItemModel>): ItemActions =
            group.copy(totalSize = totalSize, items = items)
    }
}
