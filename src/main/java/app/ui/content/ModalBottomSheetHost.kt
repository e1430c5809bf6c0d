package app.ui.content

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.billing.flow.AccountControlState
import app.theme.LocalAppColors
import app.ui.screens.SheetContent

/**
 * The account sheet of the subscription screen: its body is the sheet content of the session
 * components (SheetContent kind 2: who is signed in, and sign-out); closing hides the sheet first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetHost(state: AccountControlState) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = state::dismiss, sheetState = sheetState, containerColor = LocalAppColors.current.background) {
        val body = remember(state, scope, sheetState) { SheetContent(state.components, scope, sheetState, state::dismiss) }
        body(this, currentComposer, 0)
    }
}
