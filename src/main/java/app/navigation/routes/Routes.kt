package app.navigation.routes

import app.navigation.AppManagerRoute
import app.navigation.BatteryInfoRoute
import app.navigation.MainScreenRoute
import app.navigation.SearchDuplicatesRoute
import app.navigation.SearchLargeFilesRoute
import app.navigation.SmartSearchRoute
import app.navigation.VideoCompressorRoute

/**
 * The main host's routes as Kotlin callers name them: each Java route class keeps one instance
 * (INSTANCE), and Kotlin reads a Java class name as a value only through a property of that name
 * (imported beside the class; a package can't hold both).
 */
val MainScreenRoute: MainScreenRoute get() = app.navigation.RouteInstances.mainScreen()
val AppManagerRoute: AppManagerRoute get() = app.navigation.RouteInstances.appManager()
val BatteryInfoRoute: BatteryInfoRoute get() = app.navigation.RouteInstances.batteryInfo()
val SearchDuplicatesRoute: SearchDuplicatesRoute get() = app.navigation.RouteInstances.searchDuplicates()
val SearchLargeFilesRoute: SearchLargeFilesRoute get() = app.navigation.RouteInstances.searchLargeFiles()
val SmartSearchRoute: SmartSearchRoute get() = app.navigation.RouteInstances.smartSearch()
val VideoCompressorRoute: VideoCompressorRoute get() = app.navigation.RouteInstances.videoCompressor()
