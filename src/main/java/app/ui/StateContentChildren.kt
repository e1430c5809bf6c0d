package app.ui

import app.navigation.NavEntry

// What the child renderer (StateContent) reads from each child: the child's component.

/** The child's instance. */
val NavEntry.destination: Any get() = instance

val app.navigation.AppManagerDestination.model get() = component
val app.navigation.BatteryInfoDestination.model get() = component
val app.navigation.SearchDuplicatesDestination.model get() = component
val app.navigation.MainScreenState.model get() = component
val app.navigation.SmartSearchDestination.model get() = component
val app.navigation.SearchLargeFilesDestination.model get() = component
val app.navigation.VideoCompressorDestination.model get() = component

val app.billing5.Root.model get() = component
val app.billing5.Info.model get() = component
val app.billing5.SearchPreferences.model get() = component
val app.billing5.Subscription.model get() = component
val app.billing5.Support.model get() = component

/** The large-file delete screen's component. */
val app.billing.DeleteFilesComponent.progress get() = component
/** The large-file search screen's component. */
val app.billing.SearchFilesComponent.model get() = component

val app.compress.SearchChild.model get() = component
internal val app.compress.PreviewChild.model get() = component
val app.compress.CompressChild.model get() = component
val app.compress.ResultChild.model get() = component

/** The duplicates delete screen's component. */
val app.filemanager.DeleteScreenChild.progress get() = component
/** The duplicates search screen's component. */
val app.filemanager.SearchScreenChild.model get() = component

/** The main tab's dashboard. */
val app.inject.TabChild.Main.model get() = dashboard
/** The preferences tab's context. */
val app.inject.TabChild.Preferences.model get() = componentContext
