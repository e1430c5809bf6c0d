/*
 * Chooses which screen composable to show for a navigation entry. A StateContent is fixed to one
 * mode number. Render casts the entry's destination to the page family that mode expects, then
 * switches on the concrete page and passes that page's model or progress to the screen, along with
 * the content padding. Mode 4 instead hands the whole entry to a tool host over the themed
 * background, and every mode outside 0 to 5 is treated as a tab pane.
 */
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
import app.compress.CompressorChild
import app.tools.VideoListChild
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
 * The primary constructor takes mode first and the secondary one takes the same values in reverse,
 * so positional callers must match the order they pick.
 */
internal class StateContent(val mode: Int, private val contentPadding: PaddingValues?) {
    /** The renderer as the host lambdas build it: padding first, then the mode. */
    constructor(contentPadding: PaddingValues?, mode: Int) : this(mode, contentPadding)

    /**
     * Because each branch casts with as, a destination outside this mode's family throws
     * ClassCastException during composition, so each entry must reach a StateContent built with
     * the matching mode.
     */
    @Composable
    fun Render(state: NavEntry) {
        // Modes: 0 MainHostPage, 1 PreferencesChild, 2 LargeFilesChild, 3 CompressorChild, 4 tool
        // host, 5 DuplicatesChild, anything else TabPane.
        when (mode) {
            // The dashboard page gets no padding at all. The other host pages receive
            // contentPadding, some before their model and some after it.
            0 -> when (val page = state.destination as MainHostPage) {
                is AppManagerPage -> AppManagerChild(Modifier, page.model, contentPadding)
                is BatteryInfoPage -> BatteryInfoChild(Modifier, page.model, contentPadding)
                is DuplicatesPage -> DuplicatesRoot(Modifier, contentPadding, page.model)
                is MainScreenPage -> DashboardGrid(Modifier, page.model)
                is SmartSearchPage -> SmartSearchChild(Modifier, contentPadding, page.model)
                is LargeFilesPage -> LargeFilesRoot(Modifier, contentPadding, page.model)
                is VideoCompressorPage -> VideoCompressorRoot(Modifier, contentPadding, page.model)
            }
            // For example, a null contentPadding renders PreferencesRootChild with
            // Dimens.contentPadding, while the same null reaches AppManagerChild in mode 0
            // unchanged.
            1 -> {
                // Setup screens fall back to the default padding when none is given
                val padding = contentPadding ?: Dimens.contentPadding
                // Only setup screens get the fallback. Every other mode passes contentPadding on as it
                // is, including null.
                when (val step = state.destination as PreferencesChild) {
                    is PreferencesListChild -> PreferencesRootChild(padding, step.model)
                    is AboutChild -> InfoChild(padding, step.model)
                    is SearchPreferencesChild -> SearchPreferencesChild(padding, step.model)
                    is SubscriptionChild -> SubscriptionChild(padding, step.model)
                    is SupportChild -> SupportChild(padding, step.model)
                }
            }
            // While importing, the same DeleteFilesChild as export is shown, driven by the import
            // progress.
            2 -> when (val importState = state.destination as LargeFilesChild) {
                is LargeFilesDeleteChild -> DeleteFilesChild(contentPadding, importState.progress)
                is LargeFilesSearchChild -> LargeFilesSearchChild(importState.model, contentPadding)
            }
            // Unlike modes 2 and 5, every step here shows a model rather than a progress value.
            3 -> when (val tool = state.destination as CompressorChild) {
                is VideoListChild -> VideoListChild(contentPadding, tool.model)
                is VideoSettingsChild -> VideoSettingsChild(contentPadding, tool.model)
                is CompressingChild -> CompressingChild(contentPadding, tool.model)
                is CompressResultChild -> CompressResultChild(contentPadding, tool.model)
            }
            // Mode 4 alone wraps its content in a Surface, which paints the app theme's background
            // behind the tool host.
            4 -> Surface(color = LocalAppColors.current.background) {
                // The whole entry goes in without a cast, so this mode puts no type requirement on
                // the destination.
                ToolHostChild(state, contentPadding)
            }
            // While exporting, the same DeleteFilesChild as import is shown, driven by the export
            // progress.
            5 -> when (val exportState = state.destination as DuplicatesChild) {
                is DuplicatesDeleteChild -> DeleteFilesChild(contentPadding, exportState.progress)
                is DuplicatesSearchChild -> DuplicatesSearchChild(exportState.model, contentPadding)
            }
            else -> when (val pane = state.destination as TabPane) {
                // The empty pane renders nothing. It is matched by equality rather than by type.
                EmptyTabPane -> Unit
                is MainTabPane -> MainTabDashboard(Modifier, pane.model, contentPadding)
                is PreferencesTabPane -> PreferencesTabChild(Modifier, pane.model, contentPadding)
            }
        }
    }
}
