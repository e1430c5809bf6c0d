package app.domain.sheet

import app.navstate.dismiss
import com.mivetix.cleaner.R

/** The sheet's error dialog: the purchase could not be started. */
class ErrorDialogComponent(
    sheet: BillingComponent,
    componentContext: ComponentContext,
    private val dialogOwner: BillingComponent,
) : ComponentContext by componentContext {

    val message: String = sheet.context.getString(R.string.purchase_error_message)

    fun dismiss() {
        dialogOwner.errorDialogRouter.dismiss()
    }
}
