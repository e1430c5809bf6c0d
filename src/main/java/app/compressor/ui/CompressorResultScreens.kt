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
import app.billing2.BillingComponent
import app.billing2.PurchaseSyncComponent
import app.billing2.VideoEditorComponent
import app.billing2.VideoRootComponent
import app.compress.ChangePreset
import app.compress.ChangeSortDirection
import app.compress.ChangeSortMethod
import app.compress.CompressAction
import app.compress.CompressRequest
import app.compress.CompressingState
import app.compress.ErrorState
import app.compress.LoadFailure
import app.compress.PreviewAction
import app.compress.ProgressInfo
import app.compress.RefreshAction
import app.compress.ResultAction
import app.compress.SaveAction
import app.compress.SavingState
import app.compress.SearchAction
import app.compress.SearchFailedState
import app.compress.SearchedState
import app.compress.SearchingState
import app.compress.ShareAction
import app.compress.SuccessState
import app.compressor.VideoCompressorComponent
import app.domain.stats.DateGroup
import app.domain.stats.PriceMode
import app.domain.stats.SizeBucket
import app.domain.stats.SizeGroup
import app.domain.stats.SortMethod
import app.domain.stats.VideoGroup
import app.serialization.DeterminateCounter
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R
import java.text.DateFormat
import java.util.Date

// The compression's progress and the result screen with its save dialog (StateContent mode 3's MergeTool and
// CompressTool); the first commit's result screen (ContentLambda kind 12) is not joined yet.

@Composable
private fun size(bytes: Long): String = Formatter.formatShortFileSize(LocalContext.current, bytes)

@Composable
internal fun CompressingScreen(compress: PurchaseSyncComponent) {
    val state by compress.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.progress_compress_video_pref), style = MaterialTheme.typography.titleLarge)
        when (val current = state) {
            is CompressingState -> {
                val counter = current.progress.status as? DeterminateCounter
                if (counter != null && counter.max > 0) {
                    LinearProgressIndicator({ counter.current.toFloat() / counter.max }, Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            }
            is LoadFailure -> Text(stringResource(R.string.vc_compress_failed))
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
internal fun ResultScreen(editor: VideoEditorComponent) {
    val state by editor.state.collectAsState()
    val saveDialog by editor.saveDialogSlot.subscribeAsState()
    val exitDialog by editor.exitDialogSlot.subscribeAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.compression_result_title), style = MaterialTheme.typography.titleLarge)
        Text(state.videoName)
        Text(stringResource(R.string.vc_original_size, size(state.origVideo.size)))
        Text(stringResource(R.string.vc_compressed_size, size(state.tmpVideo.size)))
        Button({ editor.handleVideoEvent(OpenSaveDialogAction) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.button_save)) }
        OutlinedButton({ editor.handleVideoEvent(ShareAction.INSTANCE) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.vc_share)) }
    }
    saveDialog.child?.instance?.let { SaveDialog(it) }
    if (exitDialog.child != null) {
        AlertDialog(
            onDismissRequest = editor::cancel,
            confirmButton = { TextButton(editor::confirm) { Text(stringResource(R.string.vc_leave)) } },
            dismissButton = { TextButton(editor::cancel) { Text(stringResource(R.string.vc_stay)) } },
            text = { Text(stringResource(R.string.vc_exit_title)) },
        )
    }
}

@Composable
private fun SaveDialog(dialog: VideoRootComponent) {
    val state by dialog.state.collectAsState()
    val dismiss = { dialog.onEvent(DismissAction) }
    when (val current = state) {
        is ProgressInfo -> AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton({ dialog.onEvent(SaveAction.INSTANCE) }) { Text(stringResource(R.string.button_save)) } },
            dismissButton = { TextButton({ dialog.onEvent(DeleteOriginalAndSaveAction) }) { Text(stringResource(R.string.vc_delete_original_and_save)) } },
            text = { Text(stringResource(R.string.vc_saved_space, size(current.savedSpace))) },
        )
        is SavingState -> AlertDialog({}, confirmButton = {}, text = { Text(stringResource(R.string.vc_saving)) })
        is SuccessState -> AlertDialog(
            onDismissRequest = { dialog.onEvent(DoneAction) },
            confirmButton = { TextButton({ dialog.onEvent(DoneAction) }) { Text(stringResource(R.string.vc_done)) } },
            text = { Text(stringResource(R.string.vc_saved)) },
        )
        is ErrorState -> AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(dismiss) { Text(stringResource(R.string.vc_close)) } },
            text = { Text(stringResource(R.string.vc_save_failed)) },
        )
    }
}
