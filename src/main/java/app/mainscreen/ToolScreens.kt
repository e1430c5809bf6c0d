package app.mainscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.navigation.Destination
import app.navigation.SearchDuplicatesDestination
import app.navigation.SearchLargeFilesDestination
import app.navigation.VideoCompressorDestination
import app.ui.compose.ComposeContentLambda

/**
 * The screen of the tool the main host has pushed (the app manager and battery info are drawn beside the dashboard).
 * The large-file, duplicates and video compressor roots draw their stacks through the compiled host lambda (kinds 0, 8 and 1).
 */
@Composable
fun ToolScreen(child: Destination, modifier: Modifier) {
    when (child) {
        is VideoCompressorDestination -> Box(modifier) { ComposeContentLambda(child.component, PaddingValues()).invoke(currentComposer, 0) }
        is SearchLargeFilesDestination -> Box(modifier) { ComposeContentLambda(child.component, PaddingValues()).invoke(currentComposer, 0) }
        is SearchDuplicatesDestination -> Box(modifier) { ComposeContentLambda(child.component, PaddingValues()).invoke(currentComposer, 0) }
        else -> Unit
    }
}
