package app.manager

import rows.InfoRowModel

/**
 * The app manager's sort orders, most recent first. They are kinds 8 (install time, the rows'
 * primaryValue, descending) and 9 (last use, secondary.sortValue(), descending) of
 * app.layout.SortingComparator; that class can't be compiled here (its other kinds need RecyclerView
 * and other library copies), so the two orders are repeated here. System apps are hidden by the
 * state (AppManagerState.PreviewContent.apps), not by the order, so both "drop system" variants are
 * the same order.
 */
object AppSortOrders {

    @JvmField
    val InstallTimeDropSystemFalse: Comparator<InfoRowModel> = Comparator { a, b -> compareValues(b.primaryValue, a.primaryValue) }

    @JvmField
    val InstallTimeDropSystemTrue: Comparator<InfoRowModel> = InstallTimeDropSystemFalse

    @JvmField
    val LastTimeUsedDropSystemFalse: Comparator<InfoRowModel> =
        Comparator { a, b -> compareValues(b.secondary.sortValue(), a.secondary.sortValue()) }

    @JvmField
    val LastTimeUsedDropSystemTrue: Comparator<InfoRowModel> = LastTimeUsedDropSystemFalse
}
