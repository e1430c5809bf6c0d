package app.filemanager

import app.files.ItemActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The duplicates found: [groups] of identical files and the summed size of the selected ones. */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Loaded")
data class LoadedState(
    @JvmField val groups: List<ItemActions>,
    @JvmField val selectedFilesSize: Long,
) : SearchState {
    companion object {
        /** The same state with new groups and selected size. */
        @JvmStatic
        fun copy(state: LoadedState, groups: List<ItemActions>, selectedFilesSize: Long): LoadedState =
            state.copy(groups = groups, selectedFilesSize = selectedFilesSize)
    }
}
