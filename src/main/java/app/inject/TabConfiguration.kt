package app.inject

/** The main tabs' configuration under the name the tabs component uses. */
typealias TabConfiguration = app.tabs.TabsConfiguration
