/*
 * Shows the billing sheet in a modal bottom sheet, coloured with the app background, when the
 * given state is a BillingComponent.
 */
package app.ui.sheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.domain.sheet.BillingComponent
import app.domain.sheet.BillingSheet
import app.theme.LocalAppColors

/** The paywall sheet over the subscription screen; [onDismiss] closes it without buying. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContentHost(state: Any, onDismiss: () -> Unit) {
    // Any other state composes nothing, so no sheet appears.
    val component = state as? BillingComponent ?: return
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = LocalAppColors.current.background) {
        BillingSheet(component)
    }
}
