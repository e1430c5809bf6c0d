/*
 * Builds the details dialog: a black box filling the window, the video's image loaded
 * asynchronously from its uri path, and ContentLambda kind 15 drawn over it. Dismissing the dialog
 * calls the component's close.
 */
package app.compress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.screens.DetailsDialogComponent
import app.ui.ContentLambda
import coil.compose.AsyncImage

/** A video's details dialog: the video's frame full screen under a bar with its name and a close button (ContentLambda kind 15). */
object DetailsDialogs {
    /** The top bar's height, in dp. */
    @JvmField val barHeight: Float = 56f

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DetailsDialog(modifier: Modifier?, dialog: DetailsDialogComponent, composer: Composer, changed: Int) {
        // The content is built as a composable lambda and then run with the given composer; the
        // incoming changed flags are passed on as 0.
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = dialog::close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                // A null modifier falls back to the empty Modifier. The box can span the full
                // width because usePlatformDefaultWidth is false.
                Box((modifier ?: Modifier).fillMaxSize().background(Color.Black)) {
                    AsyncImage(dialog.video.uri.path, dialog.video.name, Modifier.fillMaxSize().align(Alignment.Center))
                    // This is drawn after the image, so it sits on top of it.
                    ContentLambda(15, dialog, dialog.video).invoke(null, currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
