package app.home

// The main host's children (app.permission2.MainScreenComponent.childFactory) under the names of the child renderer's mode 0.
typealias HomePage = app.navigation.Destination
typealias LibraryPage = app.navigation.AppManagerDestination
typealias ImportPage = app.navigation.BatteryInfoDestination
typealias ExportPage = app.navigation.SearchDuplicatesDestination
typealias GalleryPage = app.navigation.MainScreenState
typealias SearchPage = app.navigation.SmartSearchDestination
typealias HistoryPage = app.navigation.SearchLargeFilesDestination
typealias SettingsPage = app.navigation.VideoCompressorDestination
