package app.picker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.picker.SearchComponent
import formatting.formatSize

/** A group's check box (all, some or none of its [count] files selected), its title and a size. */
@Composable
internal fun SelectionGroupHeader(title: String, selectedCount: Int, count: Int, size: Long, onToggle: () -> Unit) {
    val toggle = when (selectedCount) {
        0 -> ToggleableState.Off
        count -> ToggleableState.On
        else -> ToggleableState.Indeterminate
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        TriStateCheckbox(state = toggle, onClick = onToggle)
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
        Text(size.formatSize(), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The smart-search screen as the compiled child content calls it, with the composer it is handed:
 * the search panel of app.download.ui (scaffold, top bar, group list, paywall sheet).
 */
fun ActionPanel(
    padding: PaddingValues,
    component: SearchComponent,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = { app.download.ui.ActionPanel(padding, component) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
