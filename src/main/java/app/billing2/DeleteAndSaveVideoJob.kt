package app.billing2

import app.compress.SuccessState
import kotlinx.coroutines.flow.update

class DeleteAndSaveVideoJob(
    private val component: SaveDialogComponent,
) {
    suspend fun run() = with(component) {
        // The original is deleted only once the temporary video is in the gallery.
        val deleteJob = DeleteVideoJob(component, editor)
        SaveVideoJob(component).run()
        if (state.value != SuccessState.INSTANCE) return@with
        // The result of the deletion does not undo the save
        deleteJob.run()
        state.update { SuccessState.INSTANCE }
    }
}
