package app.largefiles

import app.billing.ChangeCategorySelection
import app.billing.ChangeFileSelection
import app.billing.DeleteSelected
import app.billing.ScanState
import app.billing.SearchLargeFilesComponent
import app.billing.SearchLoadedState
import app.domain.sheet.BillingComponent
import app.services.FileGroup
import app.services.FileRecord
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.router.slot.ChildSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The large-file list screen's view of the search screen [component]: the loaded sizes and
 * categories, the toggles and the delete request, and the paywall while it is open.
 */
class LargeFilesViewModel(private val component: SearchLargeFilesComponent, scope: CoroutineScope) {
    /** What the list shows; empty until the search has loaded. */
    data class UiState(val totalSize: Long, val selectedSize: Long, val groups: List<FileGroup>)

    /** The dialog to show: [pending] is set while the paywall is open. */
    data class DialogState(val pending: Pending?)

    /** An open dialog; [payload] is what it shows. */
    data class Pending(val payload: PaywallRequest)

    /** The paywall for deleting: the search's billing child [sheet], and [dismiss] to close it. */
    class PaywallRequest(val sheet: BillingComponent, val dismiss: () -> Unit)

    val uiState: StateFlow<UiState> =
        component.state.map(::toUi).stateIn(scope, SharingStarted.Eagerly, toUi(component.state.value))

    private val dialog = MutableStateFlow(DialogState(null))
    val dialogState: StateFlow<DialogState> = dialog.asStateFlow()

    init {
        @Suppress("UNCHECKED_CAST")
        (component.billingModal as Value<ChildSlot<*, *>>).subscribe { slot ->
            val sheet = slot.child?.instance as? BillingComponent
            dialog.value = DialogState(sheet?.let { Pending(PaywallRequest(it) { component.dismissPaywall() }) })
        }
    }

    fun toggleGroup(group: FileGroup) {
        val index = uiState.value.groups.indexOf(group)
        if (index >= 0) component.handleEvent(ChangeCategorySelection(index))
    }

    fun toggleFile(group: FileGroup, file: FileRecord) {
        val groupIndex = uiState.value.groups.indexOf(group)
        val fileIndex = group.files.indexOf(file)
        if (groupIndex >= 0 && fileIndex >= 0) component.handleEvent(ChangeFileSelection(groupIndex, fileIndex))
    }

    fun deleteSelected() = component.handleEvent(DeleteSelected.INSTANCE)

    /** Leave the feature. */
    fun close() = component.onCloseClicked()

    private fun toUi(state: ScanState): UiState = when (state) {
        is SearchLoadedState -> UiState(state.totalFilesSize, state.selectedFilesSize, state.categories.map { it as FileGroup })
        else -> UiState(0, 0, emptyList())
    }
}
