/*
 * Moves the editor's temporary video into a MiveTix folder under the shared Movies directory and
 * names it from the editor's current video name. It puts the save dialog into its saving state,
 * picks the resolver by the temporary path's type and creates the folder when it is absent. It
 * then moves the file. A successful move asks the media scanner to index the new file and sets the
 * success state, which callers such as the delete-and-save job check afterwards.
 */
package app.billing2

import android.media.MediaScannerConnection
import android.os.Environment
import app.compress.ErrorState
import app.compress.SavingState
import app.compress.SuccessState
import app.io.local.LocalPath
import com.mivetix.io.files.PathType
import java.nio.file.Files
import java.nio.file.Paths
import kotlin.io.path.exists
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class MoveVideoToGallery(
    private val component: SaveDialogComponent,
    private val editor: VideoEditorComponent,
) {
    suspend fun run() = coroutineScope {
        component.state.update { SavingState.INSTANCE }
        val resolvers = editor.pathResolvers
        val tmpVideo = editor.tmpVideo

        val resolver = when (tmpVideo.path.getType()) {
            PathType.Local -> resolvers.local
            PathType.SAF -> resolvers.saf
        }

        val dir =
            Paths.get(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath,
                "MiveTix"
            )

        if (!dir.exists()) {
            Files.createDirectories(dir)
        }

        val galleryDir = LocalPath(dir)
        // The name gets ".mp4" appended and is then trimmed of slashes and spaces at both ends, so
        // "/clip" becomes "clip.mp4" inside Movies/MiveTix.
        val path = (editor.state.value.videoName + ".mp4").let {
            LocalPath(galleryDir.path.removeSuffix("/") + "/" + it.trim('/', ' '))
        }

        val moved = resolver.move(tmpVideo.path, path)
        if (moved) {
            // No scan callback is passed, so the success state is set without waiting for the scan
            // to finish.
            MediaScannerConnection.scanFile(component.editor.androidContext, arrayOf(path.path), null, null)
            component.state.update { SuccessState.INSTANCE }
        } else {
            // A failed move shows the dialog's error state.
            component.state.update { ErrorState.INSTANCE }
        }
    }
}
