package app.billing.flow

import app.auth2.DelegatingSessionComponents
import app.billing5.AccountModel

/** The subscription screen's model under the name its Scaffold uses. */
typealias BillingScreenModel = BillingViewModel

/** A modal of the subscription screen: shown while [modal] holds its content. */
data class ModalState<T : Any>(val modal: Lazy<T>?)

/**
 * The account sheet: its session components (the signed-in account; sign-out clears it and tells
 * the screen, which closes the sheet) and close.
 */
class AccountControlState(
    val components: DelegatingSessionComponents,
    private val onDismiss: () -> Unit,
) {
    /** The signed-in account, null once signed out. */
    val account: AccountModel?
        get() = components.sessionStore.account.value?.let { AccountModel(it.oauthService, it.token) }

    /** Signs out through the sheet's components (ClearTokenJob). */
    fun signOut() = components.signOut()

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
