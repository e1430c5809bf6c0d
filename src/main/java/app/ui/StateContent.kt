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
import app.ui.screens.CompressTool
import app.ui.screens.ConvertTool
import app.ui.screens.ExportContent
import app.ui.screens.ExportScreen
import app.ui.screens.FinishScreen
import app.ui.screens.FolderDetails
import app.ui.screens.GalleryScreen
import app.ui.screens.HistoryScreen
import app.ui.screens.ImportContent
import app.ui.screens.ImportHostContent
import app.ui.screens.ImportScreen
import app.ui.screens.LibraryScreen
import app.ui.screens.MergeTool
import app.ui.screens.PermissionScreen
import app.ui.screens.ProgressContent
import app.ui.screens.QualityScreen
import app.ui.screens.RecordingDetails
import app.ui.screens.SearchScreen
import app.ui.screens.SettingsScreen
import app.ui.screens.StorageScreen
import app.ui.screens.TrimTool
import app.ui.screens.WelcomeScreen
import app.ui.theme.Dimens
import app.theme.LocalAppColors

/**
 * mode picks the type that state.destination is cast to: 0 home, 1 setup, 2 import, 3 tools, 4
 * import host, 5 export, and any other value a detail pane. A destination of a different type
 * throws ClassCastException.
 */
internal class StateContent(val mode: Int, private val contentPadding: PaddingValues?) {
    /** The renderer as the host lambdas build it: padding first, then the mode. */
    constructor(contentPadding: PaddingValues?, mode: Int) : this(mode, contentPadding)

    @Composable
    fun Render(state: NavEntry) {
        when (mode) {
            0 -> when (val page = state.destination as HomePage) {
                is LibraryPage -> LibraryScreen(Modifier, page.model, contentPadding)
                is ImportPage -> ImportScreen(Modifier, page.model, contentPadding)
                is ExportPage -> ExportScreen(Modifier, contentPadding, page.model)
                is GalleryPage -> GalleryScreen(Modifier, page.model)
                is SearchPage -> SearchScreen(Modifier, contentPadding, page.model)
                is HistoryPage -> HistoryScreen(Modifier, contentPadding, page.model)
                is SettingsPage -> SettingsScreen(Modifier, contentPadding, page.model)
            }
            1 -> {
                // Setup screens fall back to the default padding when none is given
                val padding = contentPadding ?: Dimens.contentPadding
                // Only setup screens get the fallback. Every other mode passes contentPadding on as it
                // is, including null.
                when (val step = state.destination as SetupStep) {
                    is WelcomeStep -> WelcomeScreen(padding, step.model)
                    is PermissionStep -> PermissionScreen(padding, step.model)
                    is StorageStep -> StorageScreen(padding, step.model)
                    is QualityStep -> QualityScreen(padding, step.model)
                    is FinishStep -> FinishScreen(padding, step.model)
                }
            }
            // While importing, the same ProgressContent as export is shown, driven by the import
            // progress.
            2 -> when (val importState = state.destination as ImportState) {
                is ImportInProgress -> ProgressContent(contentPadding, importState.progress)
                is ImportReady -> ImportContent(importState.model, contentPadding)
            }
            3 -> when (val tool = state.destination as ToolPage) {
                is TrimToolPage -> TrimTool(contentPadding, tool.model)
                is ConvertToolPage -> ConvertTool(contentPadding, tool.model)
                is MergeToolPage -> MergeTool(contentPadding, tool.model)
                is CompressToolPage -> CompressTool(contentPadding, tool.model)
            }
            // The import host draws on the theme background. It receives the whole NavEntry, not
            // only its destination.
            4 -> Surface(color = LocalAppColors.current.background) {
                ImportHostContent(state, contentPadding)
            }
            // While exporting, the same ProgressContent as import is shown, driven by the export
            // progress.
            5 -> when (val exportState = state.destination as ExportState) {
                is ExportInProgress -> ProgressContent(contentPadding, exportState.progress)
                is ExportReady -> ExportContent(exportState.model, contentPadding)
            }
            else -> when (val pane = state.destination as DetailPane) {
                // An empty detail pane renders nothing.
                EmptyDetailPane -> Unit
                is RecordingDetailPane -> RecordingDetails(Modifier, pane.model, contentPadding)
                is FolderDetailPane -> FolderDetails(Modifier, pane.model, contentPadding)
            }
        }
    }
}
