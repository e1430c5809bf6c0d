/*
 * Switches the save dialog to its saving state, then deletes the editor's original video with the
 * resolver that matches its path type and returns that resolver's delete result.
 */
package app.billing2

import app.compress.SavingState
import com.mivetix.io.files.PathType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class DeleteVideoJob(
    private val component: SaveDialogComponent,
    private val editor: VideoEditorComponent,
) {
    suspend fun run(): Boolean = coroutineScope {
        component.state.update { SavingState.INSTANCE }
        val originalVideo = editor.originalVideo

        val resolver = when (originalVideo.path.getType()) {
            PathType.Local -> editor.pathResolvers.local
            PathType.SAF -> editor.pathResolvers.saf
        }

        resolver.delete(originalVideo.path)
    }
}
