package app.billing.flow

import action.Action
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.authorization.AuthComponentFactory
import app.auth2.DelegatingSessionComponents
import app.auth2.SignedOut
import app.billing5.AccountModel
import app.billing5.ChangeSubscriptionType
import app.billing5.CopyUniqueCode
import app.billing5.LoadState
import app.billing5.LoadingState
import app.billing5.NoSubscription
import app.billing5.OpenAccountControl
import app.billing5.OpenBillingModal
import app.billing5.OpenCancelSubscriptionDialog
import app.billing5.OpenSignInDialog
import app.billing5.OpenSubscriptionsControl
import app.billing5.RefreshAction
import app.billing5.SubscriptionActive
import app.billing5.SubscriptionModel
import app.component.AppComponentContext
import app.domain.sheet.PaywallSheetFactory
import app.domain.sheet.SheetController
import app.events.UiEvent
import app.ui.screens.LinkClickHandler
import app.util.openUrl
import billing.domain.ActiveSubscriptionSource
import billing.domain.ManageUrlSource
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import session.SessionStore
import subscription2.SubscriptionActions

/**
 * The Preferences tab's subscription screen: the signed-in account and the active plan (or none),
 * buying through the paywall sheet, signing in, cancelling (where the backend can), copying the
 * account's code and the store's manage page.
 */
class BillingViewModel(
    componentContext: AppComponentContext,
    private val context: Context,
    private val session: SessionStore,
    private val subscriptions: ActiveSubscriptionSource,
    private val manageUrl: ManageUrlSource?,
    private val actions: SubscriptionActions?,
    private val paywall: PaywallSheetFactory,
    private val authStore: AuthComponentFactory,
    private val onClose: () -> Unit,
) : AppComponentContext by componentContext {

    /** What the screen shows: loading, no subscription (with the account, if any), or the active plan. */
    val stateFlow = MutableStateFlow<LoadState>(LoadingState.INSTANCE)

    val state: StateFlow<LoadState> = stateFlow.asStateFlow()

    private val billingNavigation = SlotNavigation<Unit>()

    /** The paywall sheet; when it closes the subscription is read again. */
    val billingModal = childSlot(
        source = billingNavigation,
        serializer = Unit.serializer(),
        key = "billingModal",
        childFactory = { _, childContext ->
            paywall.createComponent(childContext) { if (it == SheetController.Hidden) { billingNavigation.dismiss(); refresh() }; Unit }
        },
    )

    private val signInNavigation = SlotNavigation<Unit>()

    /** The Google sign-in sheet. */
    val signInModal = childSlot(
        source = signInNavigation,
        serializer = Unit.serializer(),
        key = "signInModal",
        childFactory = { _, childContext ->
            authStore.createAuthentication(childContext) { signInNavigation.dismiss() }
        },
    )

    private val cancelNavigation = SlotNavigation<Unit>()

    /** The cancel-subscription question; confirming cancels at the backend and reloads. */
    val dialogSlot: Value<ChildSlot<Unit, ConfirmHandler>> = childSlot(
        source = cancelNavigation,
        serializer = Unit.serializer(),
        key = "cancelDialog",
        childFactory = { _, _ ->
            CancelableState(
                onConfirm = {
                    scope.launch {
                        actions?.cancelSubscription()
                        refresh()
                    }
                },
                onDismiss = { cancelNavigation.dismiss() },
            )
        },
    )

    /** The paywall sheet while it is open. */
    val sheetModalState: StateFlow<ModalState<Any>> = billingModal.asModalState()

    /** The sign-in sheet while it is open. */
    val signInModalState: StateFlow<ModalState<Any>> = signInModal.asModalState()

    private val accountNavigation = SlotNavigation<Unit>()

    /**
     * The account sheet: its session components sign out (ClearTokenJob clears the account, the
     * payment repository resets itself) and report SignedOut, which closes the sheet.
     */
    val accountSlot: Value<ChildSlot<Unit, AccountControlState>> = childSlot(
        source = accountNavigation,
        serializer = Unit.serializer(),
        key = "accountSheet",
        childFactory = { _, childContext ->
            val components = DelegatingSessionComponents(childContext, session, ActionRouter { output ->
                if (output == SignedOut) accountNavigation.dismiss()
            })
            AccountControlState(components) { accountNavigation.dismiss() }
        },
    )

    /** The account sheet (sign-out) while it is open. */
    val accountControlModalState: StateFlow<ModalState<AccountControlState>> = accountSlot.asModalState()

    /** The cancel question while it is open. */
    val cancelSubscriptionState: StateFlow<ModalState<CancelableState>> = dialogSlot.asModalState()

    init {
        refresh()
        // Signing in or out changes what the screen shows.
        session.account.drop(1).onEach { refresh() }.launchIn(scope)
    }

    fun refresh() {
        scope.launch {
            stateFlow.value = LoadingState.INSTANCE
            stateFlow.value = load()
        }
    }

    private suspend fun load(): LoadState {
        val account = session.account.value?.let { AccountModel(it.oauthService, it.token) }
        val active = try {
            subscriptions.getActiveSubscription(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (active == null || active.remainTime <= 0) return NoSubscription(account)
        val url = try {
            manageUrl?.getManageUrl()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        return SubscriptionActive(account, SubscriptionModel(active.remainTime, active.renewalDate, active.autorenewEnabled), url)
    }

    /** Writes to support as the Support screen does (its e-mail action). */
    val support = SupportComponent(this, context, onClose)

    /** What the user tapped: each event opens its sheet or question, copies the code or opens the manage page. */
    fun onEvent(event: UiEvent) {
        when (event) {
            is RefreshAction -> refresh()
            is OpenBillingModal, is ChangeSubscriptionType -> billingNavigation.activate(Unit)
            is OpenSignInDialog -> signInNavigation.activate(Unit)
            is OpenAccountControl -> accountNavigation.activate(Unit)
            is OpenCancelSubscriptionDialog -> cancelNavigation.activate(Unit)
            is CopyUniqueCode -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("code", event.code))
            }
            is OpenSubscriptionsControl -> openUrl(context, event.url)
        }
    }

    /** The events that carry a value (LinkClickHandler's). */
    fun handleAction(action: Action) = onEvent(action)

    /** Retry after a failed load. */
    fun refreshState() = onEvent(RefreshAction.instance)

    fun copyUniqueCode(code: String) = LinkClickHandler(this, 0)(code)

    fun close() = onClose()

    /** Closes the paywall sheet without buying; the subscription is read again. */
    fun closeBillingModal() {
        billingNavigation.dismiss()
        refresh()
    }

    /** Closes the sign-in sheet. */
    fun closeSignIn() = signInNavigation.dismiss()
}

/** A Decompose slot as a StateFlow of its child, for collectAsState. */
private fun <T : Any> Value<ChildSlot<*, T>>.asModalState(): StateFlow<ModalState<T>> {
    val flow = MutableStateFlow(ModalState(value.child?.instance?.let { lazyOf(it) }))
    subscribe { slot -> flow.value = ModalState(slot.child?.instance?.let { lazyOf(it) }) }
    return flow.asStateFlow()
}
