package app.domain.sheet

import app.authorization.AuthComponentFactory
import app.navstate.dismiss

/**
 * The sheet's sign-in modal. It holds the sign-in screen; a successful sign-in closes the modal
 * (purchaseFlow waits for that) and calls [onSubmit].
 */
class AuthenticationModalComponent(
    private val sheet: BillingComponent,
    componentContext: ComponentContext,
    private val onSubmit: () -> Unit,
    authModel: AuthComponentFactory,
) : ComponentContext by componentContext {

    /** The sign-in screen shown inside the modal. */
    val authentication: Any = authModel.createAuthentication(this) { onAuthenticated() }

    private fun onAuthenticated() {
        sheet.authModalRouter.dismiss()
        onSubmit()
    }

    /** Closes the modal without signing in. */
    fun dismiss() {
        sheet.authModalRouter.dismiss()
    }
}
