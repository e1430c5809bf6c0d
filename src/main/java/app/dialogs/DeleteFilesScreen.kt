/*
 * Shows the progress and outcome of a file deletion by drawing whatever state the component's
 * state flow holds at the moment. The screen recomposes on each new state. Idle and DeletingState
 * show progress, FinishedState shows the file count and the freed size, and Failed shows an error.
 * The two end states offer a close button wired to onDoneClicked. DeleteFilesContent lets code
 * that holds only a Composer run the same screen.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.deletefiles.DeleteFilesComponent
import app.deletefiles.DeletingState
import app.deletefiles.Failed
import app.deletefiles.FinishedState
import app.deletefiles.Idle
import app.serialization.Counter
import com.mivetix.cleaner.R
import formatting.formatSize

/**
 * The delete-files screen: a progress line while the files are deleted, then how many files were
 * deleted and how much space that freed (or that the deletion failed), with a button that closes it.
 */
@Composable
fun DeleteFilesScreen(padding: PaddingValues, component: DeleteFilesComponent) {
    // Delegating through collectAsState makes each new value of the flow trigger a recomposition
    // of this column.
    val state by component.stateFlow.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Binding the state to a local val lets the is-branches smart-cast it, which the delegated
        // property itself can't be.
        when (val current = state) {
            Idle -> {
                Text(stringResource(R.string.process), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(16.dp))
                CircularProgressIndicator()
            }
            is DeletingState -> {
                Text(stringResource(R.string.process), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(8.dp))
                Text(current.progress.name, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                // Only a Counter status gives a measurable fraction; any other status, or null,
                // leads to the indeterminate bar below.
                val counter = current.progress.status as? Counter
                // The max > 0 check keeps the division below from dividing by zero. For example,
                // current 3 and max 12 give progress 0.25, while max 0 falls back to the
                // indeterminate bar.
                if (counter != null && counter.max > 0) {
                    Text(stringResource(R.string.pager_title, counter.current.toInt(), counter.max.toInt()))
                    LinearProgressIndicator(
                        progress = { counter.current.toFloat() / counter.max },
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
            is FinishedState -> {
                Text(stringResource(R.string.result_title), style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(16.dp))
                // The file count and the formatted freed size fill the format arguments of these
                // two strings.
                Text(stringResource(R.string.delete_files_deleted, current.result.filesCount))
                Text(stringResource(R.string.delete_files_freed, current.result.totalDeletedSize.formatSize()))
                Spacer(Modifier.height(24.dp))
                // Both end states close through the same onDoneClicked callback, while Idle and
                // DeletingState offer no button at all.
                Button(onClick = component::onDoneClicked) { Text(stringResource(R.string.button_close)) }
            }
            Failed -> {
                Text(stringResource(R.string.delete_files_failed), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(24.dp))
                Button(onClick = component::onDoneClicked) { Text(stringResource(R.string.button_close)) }
            }
        }
    }
}

/** The delete screen as the compiled child content calls it, with the composer it is handed. */
fun DeleteFilesContent(
    padding: PaddingValues,
    component: DeleteFilesComponent,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // At runtime a composable lambda is called with the composer and a change mask, so the cast
    // below runs the screen from ordinary code. Passing 0 gives no change information, and the
    // changed parameter is ignored.
    val body: @Composable () -> Unit = { DeleteFilesScreen(padding, component) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
