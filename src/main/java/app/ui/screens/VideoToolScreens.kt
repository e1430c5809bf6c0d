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
import app.billing2.BillingComponent
import app.billing2.PurchaseSyncComponent
import app.billing2.VideoEditorComponent
import app.compressor.ui.CompressingScreen
import app.compressor.ui.ResultScreen
import app.compressor.ui.VideoListScreen
import app.compressor.screens.SettingsScreen
import app.ui.ContentLambda
import androidx.compose.runtime.currentComposer
import app.domain.sheet.BillingSheet
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.dismiss

// The child renderer's (app.ui.StateContent) mode 3: the video compressor's children, drawn through
// ComposeContentLambda kind 1.

/** The video list (the compressor's search child). */
@Composable
fun TrimTool(padding: PaddingValues?, list: PurchaseSyncComponent) =
    Box(Modifier.padding(padding ?: PaddingValues())) { VideoListScreen(list) }

/** The settings of one video (ContentLambda kind 11); the paywall sheet opens over it while its slot holds a child. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConvertTool(padding: PaddingValues?, settings: BillingComponent) {
    ContentLambda(remember(settings) { SettingsScreen(settings) }, padding ?: PaddingValues()).invoke(PaddingValues(), currentComposer, 0)
    val paywall by settings.billingModal.subscribeAsState()
    (paywall.child?.instance as? app.domain.sheet.BillingComponent)?.let { sheet ->
        ModalBottomSheet(onDismissRequest = { settings.navigation.dismiss() }) { BillingSheet(sheet) }
    }
}

/** The running compression. */
@Composable
fun MergeTool(padding: PaddingValues?, compression: PurchaseSyncComponent) =
    Box(Modifier.padding(padding ?: PaddingValues())) { CompressingScreen(compression) }

/** The compressed video: rename, save, share. */
@Composable
fun CompressTool(padding: PaddingValues?, result: VideoEditorComponent) =
    Box(Modifier.padding(padding ?: PaddingValues())) { ResultScreen(result) }
