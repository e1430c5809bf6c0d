package app.billing.flow

import app.component.AppComponentContext
import app.domain.stats.SortMethod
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
}
