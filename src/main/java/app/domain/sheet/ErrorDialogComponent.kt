package app.domain.sheet

import app.navstate.dismiss
import com.mivetix.cleaner.R

/** The sheet's error dialog: the purchase could not be started. */
class ErrorDialogComponent(
    context: BillingComponent,
    componentContext: ComponentContext,
    private val componentContext2: BillingComponent,
) : ComponentContext by componentContext {

    val message: String = context.context.getString(R.string.purchase_error_message)

    fun dismiss() {
        componentContext2.errorDialogSignal.dismiss()
    }
}
