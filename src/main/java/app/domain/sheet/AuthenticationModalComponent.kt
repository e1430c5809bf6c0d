package app.domain.sheet

import app.authorization.AuthComponentFactory
import app.navstate.dismiss

/**
 * The sheet's sign-in modal. It holds the sign-in screen; a successful sign-in closes the modal
 * (purchaseFlow waits for that) and calls [onSubmit].
 */
class AuthenticationModalComponent(
    private val context: BillingComponent,
    componentContext: ComponentContext,
    private val onSubmit: () -> Unit,
    billingModel: AuthComponentFactory,
) : ComponentContext by componentContext {

    /** The sign-in screen shown inside the modal. */
    val authentication: Any = billingModel.createAuthentication(this) { onAuthenticated() }

    private fun onAuthenticated() {
        context.authModal.dismiss()
        onSubmit()
    }

    /** Closes the modal without signing in. */
    fun dismiss() {
        context.authModal.dismiss()
    }
}
