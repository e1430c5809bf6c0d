package app.mainscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.FurtherRoute
import app.navigation.AppManagerDestination
import app.navigation.BatteryInfoDestination
import app.manager.ui.AppManagerScreen
import app.batteryinfo.ui.BatteryInfoScreen
import app.navigation.SmartSearchDestination
import app.picker.SmartSearchComponent
import app.download.ui.PickerChildren
import app.navigation.DialogMessage
import app.navigation.MainScreenState
import app.navigation.RequestRoute
import app.permission2.PermissionsRequestComponent
import app.ui.CallbackLambda
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.mivetix.cleaner.R

/** The dashboard grid (header, wide button, tool tiles) and, above it, the permission dialog when open. */
@Composable
fun MainScreenContent(component: MainScreenComponent, modifier: Modifier = Modifier) {
    val stack by component.stack.subscribeAsState()
    when (val child = stack.active.instance) {
        is AppManagerDestination -> AppManagerScreen(child.component, modifier)
        is BatteryInfoDestination -> BatteryInfoScreen(child.component, modifier)
        is SmartSearchDestination -> Box(modifier) { PickerChildren(padding = PaddingValues(), component = child.component as SmartSearchComponent) }
        is MainScreenState -> LazyVerticalGrid(GridCells.Fixed(2), modifier = modifier, content = CallbackLambda(0, component))
        // The other tools' screens.
        else -> ToolScreen(child, modifier)
    }
    val slot by component.dialogSlot.subscribeAsState()
    slot.child?.instance?.let { PermissionDialog(it) }
}

/**
 * Explains the current permission; Continue requests it, Cancel moves on to the next one. A request's
 * outcome (GrantResult, on return from the settings screen or from the system prompt) is handed on: the
 * dialog moves on, and once past the last permission its host closes it (and opens the tool if granted).
 */
@Composable
fun PermissionDialog(component: PermissionsRequestComponent) {
    val state by component.stateFlow.collectAsState()
    val message = state as? DialogMessage
    LaunchedEffect(state) { if (message == null) component.onAction(FurtherRoute.INSTANCE) }
    if (message == null) return
    AlertDialog(
        onDismissRequest = { component.onAction(FurtherRoute.INSTANCE) },
        text = { Text(message.message) },
        confirmButton = {
            TextButton(onClick = { component.onAction(RequestRoute.INSTANCE) }) { Text(stringResource(R.string.button_continue)) }
        },
        dismissButton = {
            TextButton(onClick = { component.onAction(FurtherRoute.INSTANCE) }) { Text(stringResource(R.string.button_cancel)) }
        },
    )
}
