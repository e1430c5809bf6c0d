package app.picker.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.dialogs.DeleteFilesScreen
import app.domain.sheet.BillingComponent
import app.domain.sheet.BillingSheet
import app.domain.sheet.SheetController
import app.picker.DeleteAction
import app.picker.SearchChild
import app.picker.SmartSearchComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The Smart search tool: the active screen of its stack (the search screen, or the delete screen
 * that replaces it) and, over the search screen, the paywall sheet while its slot is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartSearchContent(component: SmartSearchComponent, modifier: Modifier = Modifier) {
    val stack by component.childStackState.subscribeAsState()
    Box(modifier) {
        when (val child = stack.active.instance) {
            is SearchChild -> {
                SmartSearchScreen(PaddingValues(), child.component)
                val paywall by child.component.billingModalSlot.subscribeAsState()
                (paywall.child?.instance as? BillingComponent)?.let { sheet ->
                    ModalBottomSheet(onDismissRequest = { child.component.onBillingOutput(SheetController.Hidden) }) {
                        BillingSheet(sheet)
                    }
                }
            }
            is DeleteAction -> DeleteFilesScreen(PaddingValues(), child.component)
        }
    }
}
