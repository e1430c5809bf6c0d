package app.billing.flow

import app.billing5.AccountModel

/** The subscription screen's model under the name its Scaffold uses. */
typealias BillingScreenModel = BillingViewModel

/** A modal of the subscription screen: shown while [modal] holds its content. */
data class ModalState<T : Any>(val modal: Lazy<T>?)

/** The account sheet: the signed-in account, sign-out and close. */
class AccountControlState(
    val account: AccountModel,
    private val onSignOut: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    fun signOut() {
        onSignOut()
        onDismiss()
    }

    fun dismiss() = onDismiss()
}

/** The cancel-subscription question: [confirm] cancels at the backend, [cancel] only closes it. */
class CancelableState(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    fun confirm() {
        onConfirm()
        onDismiss()
    }

    fun cancel() = onDismiss()
}

/** The confirm dialog of the subscription page is the cancel question. */
typealias ConfirmHandler = CancelableState
