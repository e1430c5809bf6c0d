package app.details

// The tabs' children (app.inject.MainTabsComponent) under the names of the child renderer's last mode.
/** Any child of the tabs (its Empty placeholder is matched by equality, which a sealed subject would not accept as exhaustive). */
typealias TabPane = Any
typealias EmptyTabPane = app.inject.TabChild.Empty
typealias MainTabPane = app.inject.TabChild.Main
typealias PreferencesTabPane = app.inject.TabChild.Preferences
