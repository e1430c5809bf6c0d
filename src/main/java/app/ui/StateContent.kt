package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.DetailPane
import app.details.EmptyDetailPane
import app.details.FolderDetailPane
import app.details.RecordingDetailPane
import app.export.ExportInProgress
import app.export.ExportReady
import app.export.ExportState
import app.home.ExportPage
import app.home.GalleryPage
import app.home.HistoryPage
import app.home.HomePage
import app.home.ImportPage
import app.home.LibraryPage
import app.home.SearchPage
import app.home.SettingsPage
import app.imports.ImportInProgress
import app.imports.ImportReady
import app.imports.ImportState
import app.navigation.NavEntry
import app.setup.FinishStep
import app.setup.PermissionStep
import app.setup.QualityStep
import app.setup.SetupStep
import app.setup.StorageStep
import app.setup.WelcomeStep
import app.tools.CompressToolPage
import app.tools.ConvertToolPage
import app.tools.MergeToolPage
import app.tools.ToolPage
import app.tools.TrimToolPage
import app.ui.screens.CompressResultChild
import app.ui.screens.VideoSettingsChild
import app.ui.screens.DuplicatesSearchChild
import app.ui.screens.DuplicatesRoot
import app.ui.screens.SupportChild
import app.ui.screens.PreferencesTabChild
import app.ui.screens.DashboardGrid
import app.ui.screens.LargeFilesRoot
import app.ui.screens.LargeFilesSearchChild
import app.ui.screens.ToolHostChild
import app.ui.screens.BatteryInfoChild
import app.ui.screens.AppManagerChild
import app.ui.screens.CompressingChild
import app.ui.screens.InfoChild
import app.ui.screens.DeleteFilesChild
import app.ui.screens.SubscriptionChild
import app.ui.screens.MainTabDashboard
import app.ui.screens.SmartSearchChild
import app.ui.screens.VideoCompressorRoot
import app.ui.screens.SearchPreferencesChild
import app.ui.screens.VideoListChild
import app.ui.screens.PreferencesRootChild
import app.ui.theme.Dimens
import app.theme.LocalAppColors

/**
 * mode picks the type that state.destination is cast to: 0 home, 1 setup, 2 import, 3 tools, 4
 * import host, 5 export, and any other value a detail pane. A destination of a different type
 * throws ClassCastException.
 */
internal class StateContent(val mode: Int, private val content: PaddingValues?) {
    /** The renderer as the host lambdas build it: padding first, then the mode. */
    constructor(content: PaddingValues?, mode: Int) : this(mode, content)

    @Composable
    fun Render(state: NavEntry) {
        when (mode) {
            0 -> when (val page = state.destination as HomePage) {
                is LibraryPage -> AppManagerChild(Modifier, page.model, content)
                is ImportPage -> BatteryInfoChild(Modifier, page.model, content)
                is ExportPage -> DuplicatesRoot(Modifier, content, page.model)
                is GalleryPage -> DashboardGrid(Modifier, page.model)
                is SearchPage -> SmartSearchChild(Modifier, content, page.model)
                is HistoryPage -> LargeFilesRoot(Modifier, content, page.model)
                is SettingsPage -> VideoCompressorRoot(Modifier, content, page.model)
            }
            1 -> {
                // Setup screens fall back to the default padding when none is given
                val padding = content ?: Dimens.contentPadding
                // Only setup screens get the fallback. Every other mode passes content on as it
                // is, including null.
                when (val step = state.destination as SetupStep) {
                    is WelcomeStep -> PreferencesRootChild(padding, step.model)
                    is PermissionStep -> InfoChild(padding, step.model)
                    is StorageStep -> SearchPreferencesChild(padding, step.model)
                    is QualityStep -> SubscriptionChild(padding, step.model)
                    is FinishStep -> SupportChild(padding, step.model)
                }
            }
            // While importing, the same DeleteFilesChild as export is shown, driven by the import
            // progress.
            2 -> when (val importState = state.destination as ImportState) {
                is ImportInProgress -> DeleteFilesChild(content, importState.progress)
                is ImportReady -> LargeFilesSearchChild(importState.model, content)
            }
            3 -> when (val tool = state.destination as ToolPage) {
                is TrimToolPage -> VideoListChild(content, tool.model)
                is ConvertToolPage -> VideoSettingsChild(content, tool.model)
                is MergeToolPage -> CompressingChild(content, tool.model)
                is CompressToolPage -> CompressResultChild(content, tool.model)
            }
            // The import host draws on the theme background. It receives the whole NavEntry, not
            // only its destination.
            4 -> Surface(color = LocalAppColors.current.background) {
                ToolHostChild(state, content)
            }
            // While exporting, the same DeleteFilesChild as import is shown, driven by the export
            // progress.
            5 -> when (val exportState = state.destination as ExportState) {
                is ExportInProgress -> DeleteFilesChild(content, exportState.progress)
                is ExportReady -> DuplicatesSearchChild(exportState.model, content)
            }
            else -> when (val pane = state.destination as DetailPane) {
                // An empty detail pane renders nothing.
                EmptyDetailPane -> Unit
                is RecordingDetailPane -> MainTabDashboard(Modifier, pane.model, content)
                is FolderDetailPane -> PreferencesTabChild(Modifier, pane.model, content)
            }
        }
    }
}
