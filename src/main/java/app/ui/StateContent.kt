package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.TabPane
import app.details.EmptyTabPane
import app.details.PreferencesTabPane
import app.details.MainTabPane
import app.export.DuplicatesDeleteChild
import app.export.DuplicatesSearchChild
import app.export.DuplicatesChild
import app.home.DuplicatesPage
import app.home.MainScreenPage
import app.home.LargeFilesPage
import app.home.MainHostPage
import app.home.BatteryInfoPage
import app.home.AppManagerPage
import app.home.SmartSearchPage
import app.home.VideoCompressorPage
import app.imports.LargeFilesDeleteChild
import app.imports.LargeFilesSearchChild
import app.imports.LargeFilesChild
import app.navigation.NavEntry
import app.setup.SupportChild
import app.setup.AboutChild
import app.setup.SubscriptionChild
import app.setup.PreferencesChild
import app.setup.SearchPreferencesChild
import app.setup.PreferencesListChild
import app.tools.CompressResultChild
import app.tools.VideoSettingsChild
import app.tools.CompressingChild
import app.tools.CompressorChild
import app.tools.VideoListChild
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
internal class StateContent(val mode: Int, private val content: PaddingValues?) {
    /** The renderer as the host lambdas build it: padding first, then the mode. */
    constructor(content: PaddingValues?, mode: Int) : this(mode, content)

    @Composable
    fun Render(state: NavEntry) {
        when (mode) {
            0 -> when (val page = state.destination as MainHostPage) {
                is AppManagerPage -> LibraryScreen(Modifier, page.model, content)
                is BatteryInfoPage -> ImportScreen(Modifier, page.model, content)
                is DuplicatesPage -> ExportScreen(Modifier, content, page.model)
                is MainScreenPage -> GalleryScreen(Modifier, page.model)
                is SmartSearchPage -> SearchScreen(Modifier, content, page.model)
                is LargeFilesPage -> HistoryScreen(Modifier, content, page.model)
                is VideoCompressorPage -> SettingsScreen(Modifier, content, page.model)
            }
            1 -> {
                // Setup screens fall back to the default padding when none is given
                val padding = content ?: Dimens.contentPadding
                // Only setup screens get the fallback. Every other mode passes content on as it
                // is, including null.
                when (val step = state.destination as PreferencesChild) {
                    is PreferencesListChild -> WelcomeScreen(padding, step.model)
                    is AboutChild -> PermissionScreen(padding, step.model)
                    is SearchPreferencesChild -> StorageScreen(padding, step.model)
                    is SubscriptionChild -> QualityScreen(padding, step.model)
                    is SupportChild -> FinishScreen(padding, step.model)
                }
            }
            // While importing, the same ProgressContent as export is shown, driven by the import
            // progress.
            2 -> when (val importState = state.destination as LargeFilesChild) {
                is LargeFilesDeleteChild -> ProgressContent(content, importState.progress)
                is LargeFilesSearchChild -> ImportContent(importState.model, content)
            }
            3 -> when (val tool = state.destination as CompressorChild) {
                is VideoListChild -> TrimTool(content, tool.model)
                is VideoSettingsChild -> ConvertTool(content, tool.model)
                is CompressingChild -> MergeTool(content, tool.model)
                is CompressResultChild -> CompressTool(content, tool.model)
            }
            // The import host draws on the theme background. It receives the whole NavEntry, not
            // only its destination.
            4 -> Surface(color = LocalAppColors.current.background) {
                ImportHostContent(state, content)
            }
            // While exporting, the same ProgressContent as import is shown, driven by the export
            // progress.
            5 -> when (val exportState = state.destination as DuplicatesChild) {
                is DuplicatesDeleteChild -> ProgressContent(content, exportState.progress)
                is DuplicatesSearchChild -> ExportContent(exportState.model, content)
            }
            else -> when (val pane = state.destination as TabPane) {
                // An empty detail pane renders nothing.
                EmptyTabPane -> Unit
                is MainTabPane -> RecordingDetails(Modifier, pane.model, content)
                is PreferencesTabPane -> FolderDetails(Modifier, pane.model, content)
            }
        }
    }
}
