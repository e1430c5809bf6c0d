package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.billing2.BillingComponent
import app.billing2.PurchaseSyncComponent
import app.billing2.VideoEditorComponent

// The child renderer's (app.ui.StateContent) mode 3: the video compressor's children, drawn through
// ComposeContentLambda kind 1. The video compressor's screens are joined here by the video job;
// until then the compressor draws through app.compressor.ui.VideoCompressorScreen.

@Composable
fun TrimTool(padding: PaddingValues?, list: PurchaseSyncComponent) = Unit

@Composable
internal fun ConvertTool(padding: PaddingValues?, settings: BillingComponent) = Unit

@Composable
fun MergeTool(padding: PaddingValues?, compression: PurchaseSyncComponent) = Unit

@Composable
fun CompressTool(padding: PaddingValues?, result: VideoEditorComponent) = Unit
