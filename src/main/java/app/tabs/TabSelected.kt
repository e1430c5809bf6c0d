package app.tabs

/** The tab at [index] of the tab bar (0 main, 1 preferences) was chosen. */
data class TabSelected(val index: Int)

/** The main tabs' component, as the tab bar's callbacks name it. */
typealias TabsViewModel = app.inject.MainTabsComponent
