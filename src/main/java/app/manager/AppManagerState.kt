package app.manager

import appinfo.InfoRowModel
import appinfo.SortKey

/** The app manager screen's state. */
sealed interface AppManagerState {

    /** Nothing loaded yet. */
    data object Initial : AppManagerState

    /** The app list is being read. */
    data object Loading : AppManagerState

    /** The app list could not be read. */
    data object Error : AppManagerState

    /**
     * The loaded apps, system apps included, in [sortKey] order; [apps] is what the screen lists:
     * system apps only while [showSystem] is set.
     */
    data class PreviewContent(
        val list: List<InfoRowModel>,
        val timestamp: Long,
        val sortKey: SortKey,
        val showSystem: Boolean,
    ) : AppManagerState {
        val apps: List<InfoRowModel> get() = if (showSystem) list else list.filterNot { it.isSystem }

        /** The listed apps, as the list's item lambda names them. */
        val items: List<InfoRowModel> get() = apps
    }
}

/** The loaded app list under the name the list's item lambda (app.files.ActionLambda) uses. */
typealias Model = AppManagerState.PreviewContent
