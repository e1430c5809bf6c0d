package app.details

// The tabs' children (app.inject.MainTabsComponent) under the names of the child renderer's last mode.
/** Any child of the tabs (its Empty placeholder is matched by equality, which a sealed subject would not accept as exhaustive). */
typealias DetailPane = Any
typealias EmptyDetailPane = app.inject.TabChild.Empty
typealias RecordingDetailPane = app.inject.TabChild.Main
typealias FolderDetailPane = app.inject.TabChild.Preferences
