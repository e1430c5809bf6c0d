package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.domain.stats.SortMethod
import app.settings.OptionRows
import settings.ToolSettings
import kotlin.math.roundToInt

/**
 * The Preferences tab's option list and slider (ContentLambda kinds 3 and 4): the compressor's video
 * order, as the option value (the order's ordinal), and the large-file threshold, as the slider's
 * step index into [OptionRows.valueSteps]. Each choice is stored at once in [settings].
 */
class SettingsViewModel(private val settings: ToolSettings) {

    private val option: MutableState<Float> = mutableStateOf(settings.compressorSort.ordinal.toFloat())

    private val step: MutableState<Float> =
        mutableStateOf(OptionRows.valueSteps.indexOf(settings.largeFileThreshold.value).coerceAtLeast(0).toFloat())

    /** The selected option's value (a key of [OptionRows.valueLabels]). */
    val selectedOption: State<Float> get() = option

    /** The slider's step index. */
    val thresholdStep: State<Float> get() = step

    /** Selects the option with [value] and stores the order it names. */
    fun selectOption(value: Float) {
        val method = SortMethod.entries.getOrNull(value.toInt()) ?: return
        settings.setCompressorSort(method)
        option.value = value
    }

    /** The slider stopped at [position]: the nearest step's threshold is stored. */
    fun finishStep(position: Float) {
        val index = position.roundToInt().coerceIn(0, OptionRows.valueSteps.lastIndex)
        settings.largeFileThreshold(OptionRows.valueSteps[index])
        step.value = index.toFloat()
    }
}
