package ui.tabs

/** The tab row's subcomposition slots (app.ui.tabs.TabSlots). */
typealias TabSlots = app.ui.tabs.TabSlots
