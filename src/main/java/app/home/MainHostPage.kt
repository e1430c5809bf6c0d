package app.home

// The main host's children (app.permission2.MainScreenComponent.childFactory) under the names of the child renderer's mode 0.
typealias MainHostPage = app.navigation.Destination
typealias AppManagerPage = app.navigation.AppManagerDestination
typealias BatteryInfoPage = app.navigation.BatteryInfoDestination
typealias DuplicatesPage = app.navigation.SearchDuplicatesDestination
typealias MainScreenPage = app.navigation.MainScreenState
typealias SmartSearchPage = app.navigation.SmartSearchDestination
typealias LargeFilesPage = app.navigation.SearchLargeFilesDestination
typealias VideoCompressorPage = app.navigation.VideoCompressorDestination
