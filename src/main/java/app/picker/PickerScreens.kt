package app.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.ui.FileInfoCard
import app.download.ui.FileListPanel
import app.ui.compose.ComposeContentLambda
import com.arkivanov.decompose.Child as StackChild
import com.mivetix.cleaner.R
import kotlinx.coroutines.flow.StateFlow

/** The picker's stack root under the name the file screens (app.download.ui) use. */
typealias PickerRootComponent = SmartSearchComponent

/** The picker's stack of screens (search, then delete). */
val SmartSearchComponent.stack get() = childStackState

/** The search screen's state (progress, groups found, failure). */
val SearchComponent.state: StateFlow<ProcessState> get() = stateHolder

/** The search screen's dialog slot: the paywall sheet. */
val SearchComponent.dialog get() = billingModalSlot

/** The search screen's title bar: the tool's name and the close button. */
@Composable
fun SmartSearchTopBar(component: SearchComponent) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.smart_search_button), style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1f))
        TextButton(onClick = component::onCloseClicked) { Text(stringResource(R.string.button_close)) }
    }
}

/**
 * The search panel's body ([padding] from the host, [innerPadding] from the scaffold's bar): progress
 * while the storage is scanned, then the groups found (a tap toggles, a long press opens the file, the
 * button asks to delete the selected files), or the result card when nothing was found or the scan failed.
 */
@Composable
fun SmartSearchContent(
    padding: PaddingValues,
    innerPadding: PaddingValues,
    component: SearchComponent,
    state: ProcessState,
) {
    when {
        state is Success && state.groups.isNotEmpty() -> FileListPanel(
            modifier = Modifier.padding(innerPadding),
            padding = padding,
            totalSize = state.totalFilesSize,
            selectedSize = state.selectedFilesSize,
            groups = state.groups,
            onSelect = { group -> component.onOutput(ChangeGroupSelection(state.groups.indexOf(group))) },
            onToggle = { group, file ->
                component.onOutput(ChangeFileSelection(state.groups.indexOf(group), group.files.indexOf(file)))
            },
            onOpenFile = { file -> component.onOutput(OpenPath(file.path)) },
            onDeleteSelected = { component.onOutput(DeleteSelectedAction) },
        )
        state is Success ->
            FileInfoCard(Modifier.padding(innerPadding).padding(padding), stringResource(R.string.smart_search_nothing_found), null)
        state is Failed ->
            FileInfoCard(Modifier.padding(innerPadding).padding(padding), stringResource(R.string.load_data_error_message), state.message)
        else -> Column(
            Modifier.fillMaxSize().padding(innerPadding).padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            Text((state as? Searching)?.progress?.name ?: stringResource(R.string.common_message_loading), Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * One screen of the picker's stack, drawn by the compiled child content (kind 3): the search panel or the
 * delete screen. Kind 3 reads only the child's instance, so the child stands in for its configuration too.
 */
@Composable
fun PickerChildScreen(child: PickerChild, padding: PaddingValues) {
    ComposeContentLambda(StackChild.Created(child, child), padding).invoke(currentComposer, 0)
}
