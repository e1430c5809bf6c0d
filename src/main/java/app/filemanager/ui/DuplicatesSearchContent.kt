/*
 * Draws the search screen from the component's state flow and its two slots, and sends every user
 * choice back as a component action or callback. A file or group toggle carries the group's index,
 * plus the file's index for a file, into handleAction. Opening a copy fills the preview slot,
 * which puts the viewer in the list's place. Opening the paywall fills the billing slot, which
 * lays a sheet over the screen.
 */
package app.filemanager.ui
import androidx.compose.runtime.State

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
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
import app.filemanager.SelectionPresenter
import app.files.ItemActions
import app.theme.LocalAppColors
import app.ui.pages.AccountCardRenderer
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R
import formatting.formatSize

/**
 * The duplicates search screen: progress while the storage is searched, then a card for each group
 * of identical files (AccountCardRenderer), the selected size, and the delete button; in its place,
 * the viewer of a group's copies while its slot is open; over it, the paywall sheet while its slot is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DuplicatesSearchContent(component: SearchDuplicatesComponent, padding: PaddingValues) {
    // Recomposes each time the component writes a new state, whether from the progress collector,
    // a toggle or a finished search.
    val state by component.state.collectAsState()
    val preview by component.preview.subscribeAsState()
    // The viewer counts as open only when the slot holds a SelectionPresenter; with an empty slot
    // this is null and the list shows.
    val viewer = preview.child?.instance as? SelectionPresenter
    // The list keeps its scroll and its open cards while the viewer is in its place.
    val listState = rememberSaveableStateHolder()
    if (viewer != null) DuplicatesViewer(viewer, Modifier.fillMaxSize().padding(padding))
    else listState.SaveableStateProvider("list") {
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.menu_duplicates_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                // The close callback sends CloseOutput to the root rather than navigating from
                // here.
                TextButton(onClick = { component.onClose.invoke() }) { Text(stringResource(R.string.button_close)) }
            }
            // Idle and Loading both fall to the spinner branch; only Loading has a progress to
            // show.
            when (val current = state) {
                is LoadedState -> DuplicateGroups(current, component, Modifier.weight(1f))
                is ErrorState -> Text(current.message ?: stringResource(R.string.load_data_error_message))
                else -> Column(Modifier.fillMaxWidth().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Spacer(Modifier.height(16.dp))
                    // In Idle there is no progress, so the generic loading message shows instead.
                    Text((current as? LoadingState)?.progress?.name ?: stringResource(R.string.common_message_loading))
                }
            }
        }
    }
    // The paywall is drawn after the list or viewer so the sheet covers them; dismissing the sheet
    // clears the billing slot.
    val paywall by component.billingModal.subscribeAsState()
    (paywall.child?.instance as? BillingComponent)?.let { sheet ->
        ModalBottomSheet(onDismissRequest = component::dismissPaywall) { BillingSheet(sheet) }
    }
}

@Composable
private fun DuplicateGroups(state: LoadedState, component: SearchDuplicatesComponent, modifier: Modifier) {
    // The first figure is the space a delete would free, the second the size of every copy in
    // every group. Right after a search, one group of three 10 MB copies, with the oldest kept,
    // shows 20 MB of 30 MB.
    Text(stringResource(R.string.smart_search_selected, state.selectedFilesSize.formatSize(), state.groups.sumOf { g -> g.items.sumOf { it.size } }.formatSize()),
        style = MaterialTheme.typography.titleMedium)
    // With no groups the summary still shows, as zero of zero, but the list and the delete button
    // are left out.
    if (state.groups.isEmpty()) {
        Text(stringResource(R.string.smart_search_nothing_found), Modifier.padding(top = 16.dp))
        return
    }
    LazyColumn(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The keys carry only the group's position, so a card's saved expanded flag follows the
        // position, not the group.
        state.groups.forEachIndexed { groupIndex, group ->
            item(key = "group$groupIndex") { GroupCard(group, groupIndex, component) }
        }
    }
    // Disabled while nothing is selected. When enabled, a user without premium gets the paywall
    // instead of the delete screen.
    Button(
        onClick = { component.handleAction(DeleteSelectedAction.INSTANCE) },
        enabled = state.groups.any { g -> g.items.any { it.selected } },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
    ) { Text(stringResource(R.string.button_delete)) }
}

/**
 * A group's card (AccountCardRenderer): its toggle (all, some or none of its copies selected), the first
 * copy's image or the group's circle, its name and size; a click shows or hides its copies, each with its
 * own box, and a click on a copy opens the viewer at it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun GroupCard(group: ItemActions, groupIndex: Int, component: SearchDuplicatesComponent) {
    // Kept in saved state, so a card stays open across configuration changes and while the viewer
    // is in the list's place.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val transition = updateTransition(expanded, label = "expandTransition")
    // Turns the arrow through 180 degrees as the card opens and back as it closes.
    val arrowRotation = transition.animateFloat { if (it) 180f else 0f }
    // The count of selected copies sets the toggle: none gives Off, all gives On, and 2 of 3 gives
    // Indeterminate. A group with no items matches the 0 branch first, so it shows Off.
    val toggle = when (group.items.count { it.selected }) {
        0 -> ToggleableState.Off
        group.items.size -> ToggleableState.On
        else -> ToggleableState.Indeterminate
    }
    Card(
        onClick = { expanded = !expanded },
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
    ) {
        // A file click sends the index that indexOf returns, which is the first item equal to the
        // clicked file. A click on a copy passes the copy's position to openPreview.
        AccountCardRenderer(
            transition as Transition<Any?>,
            group,
            toggle,
            { component.handleAction(ChangeGroupSelectionAction(groupIndex)) },
            group.items,
            arrowRotation as State<*>,
            { file -> component.handleAction(ChangeFileSelectionAction(groupIndex, group.items.indexOf(file))) },
            { fileIndex, _ -> component.openPreview(group, fileIndex as Int) },
        ).invoke(this, currentComposer, 0)
    }
}
