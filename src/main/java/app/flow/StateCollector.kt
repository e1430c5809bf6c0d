package app.flow

import app.deletefiles.DeleteFilesComponent
import app.deletefiles.DeletingState
import app.picker.SearchComponent
import app.picker.Searching
import app.serialization.Progress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects a task's progress into a screen's state (the smart-search and delete-files cases of the
 * app.billing.StateUpdater hub, under the numbers it gives them). [action] picks the screen and
 * [component] must be that screen: 7 = smart search (Searching), 11 = delete files (Deleting).
 */
class StateCollector(val action: Int, val component: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val progress = value as Progress
        when (action) {
            7 -> (component as SearchComponent).stateValue.update { Searching(progress) }
            11 -> (component as DeleteFilesComponent).stateFlow.update { DeletingState(progress) }
            else -> throw IllegalArgumentException("No progress target for action $action")
        }
    }
}
