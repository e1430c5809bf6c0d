package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.batteryinfo.BatteryInfoComponent
import app.batteryinfo.ui.BatteryInfoScreen
import app.billing.LargeFilesComponent
import app.billing.SearchLargeFilesComponent
import app.compressor.VideoCompressorComponent
import app.deletefiles.DeleteFilesComponent
import app.dialogs.DeleteFilesScreen
import app.filemanager.SearchDuplicatesComponent
import app.filemanager.SearchDuplicatesRouter
import app.filemanager.ui.DuplicatesSearchContent
import app.largefiles.LargeFilesSearchContent
import app.mainscreen.MainScreenComponent
import app.mainscreen.MainScreenContent
import app.mainscreen.ToolScreen
import app.manager.AppManagerComponent
import app.manager.ui.AppManagerScreen
import app.navigation.Destination
import app.navigation.NavEntry
import app.picker.SearchContainer
import app.picker.SmartSearchComponent
import app.download.ui.PickerChildren
import app.ui.CallbackLambda
import app.ui.compose.ComposeContentLambda

// The screens the child renderer (app.ui.StateContent) draws for each child, by the names it uses.

private val NoPadding = PaddingValues(0.dp)

private fun Modifier.padded(padding: PaddingValues?) = if (padding == null) this else padding(padding)

// Mode 0: the main host's children.

@Composable
fun AppManagerChild(modifier: Modifier, component: AppManagerComponent, padding: PaddingValues?) =
    AppManagerScreen(component, modifier.padded(padding))

@Composable
fun BatteryInfoChild(modifier: Modifier, component: BatteryInfoComponent, padding: PaddingValues?) =
    BatteryInfoScreen(component, modifier.padded(padding))

/** The duplicates root: its stack drawn by the compiled host lambda (kind 8). */
@Composable
fun DuplicatesRoot(modifier: Modifier, padding: PaddingValues?, router: SearchDuplicatesRouter) {
    ComposeContentLambda(router, padding ?: NoPadding).invoke(currentComposer, 0)
}

/** The dashboard grid. */
@Composable
fun DashboardGrid(modifier: Modifier, component: MainScreenComponent) =
    LazyVerticalGrid(GridCells.Fixed(2), modifier = modifier, content = CallbackLambda(0, component))

@Composable
fun SmartSearchChild(modifier: Modifier, padding: PaddingValues?, component: SearchContainer) =
    Box(modifier) { PickerChildren(padding = padding ?: NoPadding, component = component as SmartSearchComponent) }

/** The large-file root: its stack drawn by the compiled host lambda (kind 0). */
@Composable
fun LargeFilesRoot(modifier: Modifier, padding: PaddingValues?, root: LargeFilesComponent) {
    ComposeContentLambda(root, padding ?: NoPadding).invoke(currentComposer, 0)
}

/** The video compressor's root: its stack drawn by the compiled host lambda (kind 1). */
@Composable
fun VideoCompressorRoot(modifier: Modifier, padding: PaddingValues?, component: VideoCompressorComponent) {
    ComposeContentLambda(component, padding ?: NoPadding).invoke(currentComposer, 0)
}

// Modes 2 and 5: the large-file and duplicates roots' children.

/** The delete screen of either root. */
@Composable
fun DeleteFilesChild(padding: PaddingValues?, component: DeleteFilesComponent) =
    DeleteFilesScreen(padding ?: NoPadding, component)

/** The large-file search screen. */
@Composable
fun LargeFilesSearchChild(component: SearchLargeFilesComponent, padding: PaddingValues?) =
    LargeFilesSearchContent(component, padding ?: NoPadding)

/** The duplicates search screen. */
@Composable
fun DuplicatesSearchChild(component: SearchDuplicatesComponent, padding: PaddingValues?) =
    DuplicatesSearchContent(component, padding ?: NoPadding)

// Mode 4: a host whose children are the main host's tool screens.

@Composable
fun ToolHostChild(entry: NavEntry, padding: PaddingValues?) =
    ToolScreen(entry.instance as Destination, Modifier.padded(padding))

// The last mode: the tabs' children.

/** The main tab: its dashboard. */
@Composable
fun MainTabDashboard(modifier: Modifier, dashboard: MainScreenComponent?, padding: PaddingValues?) {
    dashboard?.let { MainScreenContent(it, modifier.padded(padding)) }
}
