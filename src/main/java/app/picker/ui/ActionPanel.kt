package app.picker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.domain.file.FileCategory
import app.domain.file.FilesGroup
import app.picker.ChangeFileSelection
import app.picker.ChangeGroupSelection
import app.picker.CloseAction
import app.picker.Failed
import app.picker.OpenPath
import app.picker.SearchComponent
import app.picker.Searching
import app.picker.Success
import com.mivetix.cleaner.R
import formatting.formatSize

/**
 * The smart-search screen: progress while the storage is scanned, then the groups found with
 * their files, each with a check box; the selected and total sizes; and the delete button.
 * Tapping a file name opens it in a viewer.
 */
@Composable
fun SmartSearchScreen(padding: PaddingValues, component: SearchComponent) {
    val state by component.stateHolder.collectAsState()
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.smart_search_button), style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f))
            TextButton(onClick = component::onCloseClicked) { Text(stringResource(R.string.button_close)) }
        }
        when (val current = state) {
            is Success -> SearchResult(current, component, Modifier.weight(1f))
            is Failed -> Text(current.message ?: stringResource(R.string.load_data_error_message))
            is Searching -> Progress(current.progress.name)
            else -> Progress(stringResource(R.string.common_message_loading))
        }
    }
}

@Composable
private fun Progress(text: String) {
    Column(Modifier.fillMaxWidth().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Spacer(Modifier.height(16.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun SearchResult(state: Success, component: SearchComponent, modifier: Modifier) {
    Text(
        stringResource(R.string.smart_search_selected, state.selectedFilesSize.formatSize(), state.totalFilesSize.formatSize()),
        style = MaterialTheme.typography.titleMedium,
    )
    if (state.groups.isEmpty()) {
        Text(stringResource(R.string.smart_search_nothing_found), Modifier.padding(top = 16.dp))
        return
    }
    LazyColumn(modifier.fillMaxWidth()) {
        state.groups.forEachIndexed { groupIndex, group ->
            item(key = "group$groupIndex") { GroupHeader(group, onToggle = { component.onOutput(ChangeGroupSelection(groupIndex)) }) }
            itemsIndexed(group.files, key = { fileIndex, _ -> "file$groupIndex/$fileIndex" }) { fileIndex, file ->
                Row(Modifier.fillMaxWidth().padding(start = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = file.selected,
                        onCheckedChange = { component.onOutput(ChangeFileSelection(groupIndex, fileIndex)) },
                    )
                    Text(
                        file.path.name,
                        modifier = Modifier.weight(1f).clickable { component.onOutput(OpenPath(file.path)) },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(file.size.formatSize(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    Button(
        onClick = { component.onOutput(CloseAction) },
        enabled = state.groups.any { g -> g.files.any { it.selected } },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    ) { Text(stringResource(R.string.button_delete)) }
}

@Composable
private fun GroupHeader(group: FilesGroup, onToggle: () -> Unit) =
    SelectionGroupHeader(stringResource(group.type.titleRes()), group.files.count { it.selected }, group.files.size, group.selectedSize, onToggle)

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

private fun FileCategory.titleRes(): Int = when (this) {
    FileCategory.Trash -> R.string.smart_search_group_trash
    FileCategory.Logs -> R.string.smart_search_group_logs
    FileCategory.Temp -> R.string.smart_search_group_temp
    FileCategory.Large -> R.string.smart_search_group_large
    FileCategory.Duplicates -> R.string.smart_search_group_other
}

/** The smart-search screen as the compiled child content calls it, with the composer it is handed. */
fun ActionPanel(
    padding: PaddingValues,
    component: SearchComponent,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = { SmartSearchScreen(padding, component) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
