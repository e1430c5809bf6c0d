package app.billing.flow

import app.component.AppComponentContext
import app.domain.stats.SortMethod
import app.prefs.GeneralSettingsDialog
import app.viewmodel.SettingsViewModel
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.ToolSettings

/**
 * The Preferences tab's search settings: the large-file threshold (one of the offered steps) and
 * the compressor's video order. Each change is stored at once; the tools read the stored value.
 */
class SearchPreferencesComponent(
    componentContext: AppComponentContext,
    private val settings: ToolSettings,
    private val onClose: () -> Unit,
) : AppComponentContext by componentContext {

    data class State(val largeFileThreshold: Long, val compressorSort: SortMethod)

    private val stateFlow = MutableStateFlow(State(settings.largeFileThreshold.value, settings.compressorSort))

    val state: StateFlow<State> = stateFlow.asStateFlow()

    /** The thresholds offered, in bytes. */
    val thresholds: List<Long> get() = ToolSettings.LARGE_FILE_THRESHOLDS

    fun setLargeFileThreshold(bytes: Long) {
        require(bytes in thresholds) { "Not an offered threshold: $bytes" }
        settings.largeFileThreshold(bytes)
        stateFlow.value = stateFlow.value.copy(largeFileThreshold = bytes)
    }

    fun setCompressorSort(method: SortMethod) {
        settings.setCompressorSort(method)
        stateFlow.value = stateFlow.value.copy(compressorSort = method)
    }

    fun close() = onClose()

    /** The screen has two settings; a third item is drawn only when this is true (there is none). */
    val showExtraItem: Boolean = false

    private val dialogNavigation = SlotNavigation<GeneralSettingsDialog.Kind>()

    /** The bottom sheet that edits one setting; closing it shows the stored values. */
    val dialogSlot: Value<ChildSlot<GeneralSettingsDialog.Kind, GeneralSettingsDialog>> = childSlot(
        source = dialogNavigation,
        serializer = GeneralSettingsDialog.Kind.serializer(),
        key = "settingDialog",
        handleBackButton = true,
    ) { kind, _ -> GeneralSettingsDialog(kind, SettingsViewModel(settings), ::closeDialog) }

    fun openDialog(kind: GeneralSettingsDialog.Kind) = dialogNavigation.activate(kind)

    fun closeDialog() {
        dialogNavigation.dismiss()
        stateFlow.value = State(settings.largeFileThreshold.value, settings.compressorSort)
    }
}
