package app.manager

import appinfo.InfoRowModel
import appinfo.SortKey

/** What the app manager screen asks its component to do. */
sealed interface AppManagerScreenOutput {

    /** Open the system details screen of the app in [menuItem]. */
    data class OnClickAppPopup(val menuItem: InfoRowModel) : AppManagerScreenOutput

    data class OnToggleSystemApps(val showSystemApps: Boolean) : AppManagerScreenOutput

    data class OnSortMenuItem(val sortKey: SortKey) : AppManagerScreenOutput
}
