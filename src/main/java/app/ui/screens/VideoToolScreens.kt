package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.billing2.VideoSettingsComponent
import app.billing2.CompressorScreenComponent
import app.billing2.VideoEditorComponent
import app.compressor.ui.CompressingScreen
import app.compressor.screens.ResultScreen
import app.compress.ShareAction
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compress.ChangeSortDirection
import app.compress.ChangeSortMethod
import app.compress.RefreshAction
import app.compress.SearchedState
import app.compress.SearchingState
import app.compressor.screens.ListScreen
import app.domain.stats.SortMethod
import com.mivetix.cleaner.R
import app.compressor.screens.SettingsScreen
import app.ui.ContentLambda
import androidx.compose.runtime.currentComposer
import app.domain.sheet.BillingSheet
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.dismiss

// The child renderer's (app.ui.StateContent) mode 3: the video compressor's children, drawn through
// ComposeContentLambda kind 1.

/** The video list (the compressor's search child): the sort bar over ContentLambda kind 14. */
@Composable
fun VideoListChild(padding: PaddingValues?, list: CompressorScreenComponent) {
    Column(Modifier.padding(padding ?: PaddingValues())) {
        SortBar(list)
        val state by list.state.collectAsState()
        if (state is SearchingState) LinearProgressIndicator(Modifier.fillMaxWidth())
        ContentLambda(remember(list) { ListScreen(list) }, PaddingValues(), 0.toByte()).invoke(PaddingValues(), currentComposer, 0)
    }
}

/** Sort by date or size, the direction, and a new walk (wrapping onto a second line where the width ends). */
@Composable
private fun SortBar(list: CompressorScreenComponent) {
    val searched = list.state.collectAsState().value as? SearchedState
    FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(searched?.sortMethod == SortMethod.BY_DATE, { list.onOutput(ChangeSortMethod(SortMethod.BY_DATE)) }, { Text(stringResource(R.string.tab_by_date)) })
        FilterChip(searched?.sortMethod == SortMethod.BY_SIZE, { list.onOutput(ChangeSortMethod(SortMethod.BY_SIZE)) }, { Text(stringResource(R.string.tab_by_size)) })
        TextButton({ list.onOutput(ChangeSortDirection(!(searched?.sortByDescending ?: true))) }) {
            Text(stringResource(if (searched?.sortByDescending != false) R.string.vc_descending else R.string.vc_ascending))
        }
        TextButton({ list.onOutput(RefreshAction.INSTANCE) }) { Text(stringResource(R.string.vc_refresh)) }
    }
}

/** The settings of one video (ContentLambda kind 11); the paywall sheet opens over it while its slot holds a child. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VideoSettingsChild(padding: PaddingValues?, settings: VideoSettingsComponent) {
    ContentLambda(remember(settings) { SettingsScreen(settings) }, padding ?: PaddingValues()).invoke(PaddingValues(), currentComposer, 0)
    val paywall by settings.billingModal.subscribeAsState()
    (paywall.child?.instance as? app.domain.sheet.BillingComponent)?.let { sheet ->
        ModalBottomSheet(onDismissRequest = { settings.navigation.dismiss() }) { BillingSheet(sheet) }
    }
}

/** The running compression. */
@Composable
fun CompressingChild(padding: PaddingValues?, compression: CompressorScreenComponent) =
    Box(Modifier.padding(padding ?: PaddingValues())) { CompressingScreen(compression) }

/** The compressed video (ContentLambda kind 12: rename, preview, save and exit dialogs), and its share button. */
@Composable
fun CompressResultChild(padding: PaddingValues?, result: VideoEditorComponent) =
    Column(Modifier.padding(padding ?: PaddingValues())) {
        // Kind 12's preview takes the height it is given (a weight): it is given what the share button leaves.
        Box(Modifier.weight(1f)) { ContentLambda(remember(result) { ResultScreen(result) }, PaddingValues()).invoke(PaddingValues(), currentComposer, 0) }
        OutlinedButton({ result.handleVideoEvent(ShareAction.INSTANCE) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text(stringResource(R.string.vc_share)) }
    }
