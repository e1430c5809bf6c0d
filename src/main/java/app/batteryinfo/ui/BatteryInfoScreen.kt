/*
 * Shows the battery info screen: a top app bar with the component's title over content drawn from
 * the component's state flow, which recomposes each time the flow emits.
 */
package app.batteryinfo.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.batteryinfo.BatteryInfoComponent
import ui.spinner.PaddedContent

/** The battery info screen: the component's title over the live battery state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatteryInfoScreen(component: BatteryInfoComponent, modifier: Modifier = Modifier) {
    val state = component.state.collectAsState()
    // The scaffold's inner padding is passed on to the content so that it sits below the top bar.
    Scaffold(modifier, topBar = { TopAppBar(title = { Text(component.title) }) }) { padding ->
        PaddedContent(state, 0)(padding)
    }
}
