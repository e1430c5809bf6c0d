package app.filemanager.ui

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.sheet.BillingComponent
import app.domain.sheet.BillingSheet
import app.filemanager.ChangeFileSelectionAction
import app.filemanager.ChangeGroupSelectionAction
import app.filemanager.DeleteSelectedAction
import app.filemanager.ErrorState
import app.filemanager.LoadedState
import app.filemanager.LoadingState
import app.filemanager.SearchDuplicatesComponent
import app.files.ItemActions
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R
import formatting.formatSize
import app.picker.ui.SelectionGroupHeader

/**
 * The duplicates search screen: progress while the storage is searched, then each group of
 * identical files with a check box for the group and for each file, the selected size, and the
 * delete button; over it, the paywall sheet while its slot is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DuplicatesSearchContent(component: SearchDuplicatesComponent, padding: PaddingValues) {
    val state by component.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.menu_duplicates_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = { component.onClose.invoke() }) { Text(stringResource(R.string.button_close)) }
        }
        when (val current = state) {
            is LoadedState -> DuplicateGroups(current, component, Modifier.weight(1f))
            is ErrorState -> Text(current.message ?: stringResource(R.string.load_data_error_message))
            else -> Column(Modifier.fillMaxWidth().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                Text((current as? LoadingState)?.progress?.name ?: stringResource(R.string.common_message_loading))
            }
        }
    }
    val paywall by component.billingModal.subscribeAsState()
    (paywall.child?.instance as? BillingComponent)?.let { sheet ->
        ModalBottomSheet(onDismissRequest = component::dismissPaywall) { BillingSheet(sheet) }
    }
}

@Composable
private fun DuplicateGroups(state: LoadedState, component: SearchDuplicatesComponent, modifier: Modifier) {
    Text(stringResource(R.string.smart_search_selected, state.selectedFilesSize.formatSize(), state.groups.sumOf { g -> g.items.sumOf { it.size } }.formatSize()),
        style = MaterialTheme.typography.titleMedium)
    if (state.groups.isEmpty()) {
        Text(stringResource(R.string.smart_search_nothing_found), Modifier.padding(top = 16.dp))
        return
    }
    LazyColumn(modifier.fillMaxWidth()) {
        state.groups.forEachIndexed { groupIndex, group ->
            item(key = "group$groupIndex") { GroupHeader(group) { component.handleAction(ChangeGroupSelectionAction(groupIndex)) } }
            itemsIndexed(group.items, key = { fileIndex, _ -> "file$groupIndex/$fileIndex" }) { fileIndex, file ->
                Row(Modifier.fillMaxWidth().padding(start = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = file.selected, onCheckedChange = { component.handleAction(ChangeFileSelectionAction(groupIndex, fileIndex)) })
                    Text(file.path, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.width(8.dp))
                    Text(file.size.formatSize(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    Button(
        onClick = { component.handleAction(DeleteSelectedAction.INSTANCE) },
        enabled = state.groups.any { g -> g.items.any { it.selected } },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    ) { Text(stringResource(R.string.button_delete)) }
}

/** A group's check box (all, some or none of its copies selected), its file name and its total size. */
@Composable
private fun GroupHeader(group: ItemActions, onToggle: () -> Unit) =
    SelectionGroupHeader(group.items.firstOrNull()?.name.orEmpty(), group.items.count { it.selected }, group.items.size, group.totalSize, onToggle)
