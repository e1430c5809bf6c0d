/*
 * Checks that SettingsViewModel writes its choices into ToolSettings, and reads them back through
 * fresh ToolSettings instances. An option is chosen by its enum ordinal passed as a float. The
 * slider's final position picks an entry of OptionRows.valueSteps by step index.
 */
package app.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.domain.stats.SortMethod
import androidx.compose.runtime.mutableFloatStateOf
import app.settings.BoundAction
import app.settings.OptionRows
import app.settings.SelectOptionAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.ToolSettings

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun optionAndSliderChoicesAreStoredForTheTools() {
        val viewModel = SettingsViewModel(ToolSettings(context))
        // The option is passed as the ordinal of BY_DATE, converted to a float.
        SelectOptionAction(viewModel, SortMethod.BY_DATE.ordinal.toFloat())()
        viewModel.finishStep(0.6f)
        // A fresh reader (as the tools make one) sees both values.
        val stored = ToolSettings(context)
        assertEquals(SortMethod.BY_DATE, stored.compressorSort)
        // A position of 0.6 rounds to step 1. A new view model built on the stored settings then
        // shows the slider at 1.
        assertEquals(OptionRows.valueSteps[1], stored.largeFileThreshold.value)
        assertEquals(1f, SettingsViewModel(stored).thresholdStep.value)
        // A position past the last step stores the largest threshold; an unknown option is ignored.
        viewModel.finishStep(99f)
        viewModel.selectOption(7f)
        assertEquals(OptionRows.valueSteps.last(), ToolSettings(context).largeFileThreshold.value)
        assertEquals(SortMethod.BY_DATE, ToolSettings(context).compressorSort)
    }

    @Test
    fun theSliderStoresTheStepItStoppedAt() {
        val viewModel = SettingsViewModel(ToolSettings(context))
        // A slider position of 2.2 rounds down to step 2.
        BoundAction(0, viewModel, mutableFloatStateOf(2.2f))()
        assertEquals(OptionRows.valueSteps[2], ToolSettings(context).largeFileThreshold.value)
    }
}
