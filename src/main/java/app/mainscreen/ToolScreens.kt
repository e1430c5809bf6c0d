package app.mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.Destination
import app.navigation.VideoCompressorDestination

/** The screen of the tool the main host has pushed (the app manager and battery info are drawn beside the dashboard). */
@Composable
fun ToolScreen(child: Destination, modifier: Modifier) {
    when (child) {
        is VideoCompressorDestination -> app.compressor.ui.VideoCompressorScreen(child.component)
        else -> Unit
    }
}
