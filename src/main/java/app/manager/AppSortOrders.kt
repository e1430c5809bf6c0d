package app.manager

import app.layout.SortingComparator

import rows.InfoRowModel

/**
 * The app manager's sort orders, most recent first: kinds 8 (install time, the rows'
 * installTimeSortKey, descending) and 9 (last use, lastUse.sortValue(), descending) of
 * app.layout.SortingComparator. System apps are hidden by the state
 * (AppManagerState.PreviewContent.apps), not by the order, so both "drop system" variants are the
 * same order.
 */
@Suppress("UNCHECKED_CAST")
object AppSortOrders {

    @JvmField
    val InstallTimeDropSystemFalse: Comparator<InfoRowModel> = SortingComparator(8) as Comparator<InfoRowModel>

    @JvmField
    val InstallTimeDropSystemTrue: Comparator<InfoRowModel> = InstallTimeDropSystemFalse

    @JvmField
    val LastTimeUsedDropSystemFalse: Comparator<InfoRowModel> = SortingComparator(9) as Comparator<InfoRowModel>

    @JvmField
    val LastTimeUsedDropSystemTrue: Comparator<InfoRowModel> = LastTimeUsedDropSystemFalse
}
