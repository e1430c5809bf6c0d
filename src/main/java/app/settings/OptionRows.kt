package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.stats.SortMethod
import com.mivetix.cleaner.R
import settings.ToolSettings

/** The option list's rows and the slider's steps of the Preferences tab. */
object OptionRows {
    /** Option value (the compressor order's ordinal) to its label. */
    @JvmField
    val valueLabels: Map<Int, Int> = mapOf(
        SortMethod.BY_SIZE.ordinal to R.string.tab_by_size,
        SortMethod.BY_DATE.ordinal to R.string.tab_by_date,
    )

    /** The slider's steps: the large-file thresholds in bytes. */
    @JvmField
    val valueSteps: List<Long> = ToolSettings.LARGE_FILE_THRESHOLDS

    /** One option: a radio button and its label; the whole row selects it. Runs with the composer it is handed. */
    @JvmStatic
    fun OptionRow(
        modifier: Modifier?,
        label: String,
        selected: Boolean,
        showDivider: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(label, Modifier.padding(start = 12.dp))
            }
            if (showDivider) HorizontalDivider()
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
