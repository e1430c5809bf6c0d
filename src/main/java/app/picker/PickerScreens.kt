package app.picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialogs.DeleteFilesScreen
import app.picker.ui.SmartSearchScreen
import com.mivetix.cleaner.R
import kotlinx.coroutines.flow.StateFlow

/** The picker's stack root under the name the file screens (app.download.ui) use. */
typealias PickerRootComponent = SmartSearchComponent

/** The picker's stack of screens (search, then delete). */
val SmartSearchComponent.stack get() = childStackState

/** The search screen's state (progress, groups found, failure). */
val SearchComponent.state: StateFlow<ProcessState> get() = stateHolder

/** The search screen's dialog slot: the paywall sheet. */
val SearchComponent.dialog get() = billingModalSlot

/** The search screen's title bar: the tool's name and the close button. */
@Composable
fun SmartSearchTopBar(component: SearchComponent) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.smart_search_button), style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1f))
        TextButton(onClick = component::onCloseClicked) { Text(stringResource(R.string.button_close)) }
    }
}

/** The search screen inside a scaffold: [padding] from the host, [innerPadding] from the scaffold's bar. */
@Composable
fun SmartSearchContent(
    padding: PaddingValues,
    innerPadding: PaddingValues,
    component: SearchComponent,
    @Suppress("UNUSED_PARAMETER") state: ProcessState,
) {
    val direction = LocalLayoutDirection.current
    val both = PaddingValues(
        start = padding.calculateStartPadding(direction) + innerPadding.calculateStartPadding(direction),
        top = padding.calculateTopPadding() + innerPadding.calculateTopPadding(),
        end = padding.calculateEndPadding(direction) + innerPadding.calculateEndPadding(direction),
        bottom = padding.calculateBottomPadding() + innerPadding.calculateBottomPadding(),
    )
    SmartSearchScreen(both, component)
}

/** One screen of the picker's stack: the search screen or the delete screen. */
@Composable
fun PickerChildScreen(child: PickerChild, padding: PaddingValues) {
    when (child) {
        is SearchChild -> SmartSearchScreen(padding, child.component)
        is DeleteAction -> DeleteFilesScreen(padding, child.component)
    }
}
