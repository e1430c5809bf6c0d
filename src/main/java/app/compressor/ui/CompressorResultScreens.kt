/*
 * Draws the compression's progress from the compressor component's state. Under a title, a
 * compressing state with a counter whose maximum is positive shows a determinate bar, and any
 * other compressing status shows an indeterminate one. A load failure shows a message, and every
 * other state shows a spinner. A small helper formats byte counts as short sizes using the current
 * context.
 */
package app.compressor.ui

import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.DismissAction
import app.billing.DoneAction
import app.billing.DeleteOriginalAndSaveAction
import app.billing.OpenSaveDialogAction
import app.billing2.VideoSettingsComponent
import app.billing2.CompressorScreenComponent
import app.billing2.VideoEditorComponent
import app.billing2.SaveDialogComponent
import app.compress.ChangePreset
import app.compress.ChangeSortDirection
import app.compress.ChangeSortMethod
import app.compress.CompressChild
import app.compress.CompressRequest
import app.compress.CompressingState
import app.compress.ErrorState
import app.compress.LoadFailure
import app.compress.PreviewChild
import app.compress.ProgressInfo
import app.compress.RefreshAction
import app.compress.ResultChild
import app.compress.SaveAction
import app.compress.SavingState
import app.compress.SearchChild
import app.compress.SearchFailedState
import app.compress.SearchedState
import app.compress.SearchingState
import app.compress.ShareAction
import app.compress.SuccessState
import app.compressor.VideoCompressorComponent
import app.domain.stats.DateGroup
import app.domain.stats.VideoPreset
import app.domain.stats.SizeBucket
import app.domain.stats.SizeGroup
import app.domain.stats.SortMethod
import app.domain.stats.VideoGroup
import app.serialization.DeterminateCounter
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R
import java.text.DateFormat
import java.util.Date

// The compression's progress (StateContent mode 3's CompressingChild); the result screen is ContentLambda kind 12
// (app.compressor.screens.ResultScreen).

@Composable
private fun size(bytes: Long): String = Formatter.formatShortFileSize(LocalContext.current, bytes)

@Composable
internal fun CompressingScreen(compress: CompressorScreenComponent) {
    // collectAsState keeps a subscription while this composable is in the composition and
    // recomposes on each new state.
    val state by compress.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.progress_compress_video_pref), style = MaterialTheme.typography.titleLarge)
        // Copied to a local so the smart casts below apply to the delegated value.
        when (val current = state) {
            is CompressingState -> {
                // Only a DeterminateCounter carries a known total. Any other status, or a null
                // one, leaves counter null.
                val counter = current.progress.status as? DeterminateCounter
                // A zero maximum would divide by zero, so that case falls back to the
                // indeterminate bar.
                if (counter != null && counter.max > 0) {
                    // The fraction is read in a lambda, so it is recomputed on draw. For example,
                    // current 30 of max 120 fills 0.25 of the bar.
                    LinearProgressIndicator({ counter.current.toFloat() / counter.max }, Modifier.fillMaxWidth())
                } else {
                    // Without a usable total, the bar animates with no progress value.
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            }
            is LoadFailure -> Text(stringResource(R.string.vc_compress_failed))
            else -> CircularProgressIndicator()
        }
    }
}
