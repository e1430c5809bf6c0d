package app.ui.tabs

/** Subcomposition slots of the tab row. */
enum class TabSlots {
    Tabs,
    Divider,
    Indicator,
}

/** Horizontal padding inside a tab (the tab row's value). */
val TabHorizontalPadding get() = ui.tabs.TabHorizontalPadding
