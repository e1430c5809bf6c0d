package app.billing.flow

import action.Action
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.authorization.AuthStore
import app.billing5.AccountModel
import app.billing5.CopyUniqueCode
import app.billing5.LoadState
import app.billing5.LoadingState
import app.billing5.NoSubscription
import app.billing5.OpenBillingModal
import app.billing5.OpenCancelSubscriptionDialog
import app.billing5.OpenSignInDialog
import app.billing5.OpenSubscriptionsControl
import app.billing5.RefreshAction
import app.billing5.SubscriptionActive
import app.billing5.SubscriptionModel
import app.component.AppComponentContext
import app.domain.sheet.AnalyticsTracker
import app.events.UiEvent
import app.util.openUrl
import billing.domain.ActiveSubscriptionSource
import billing.domain.ManageUrlSource
import com.arkivanov.decompose.router.slot.SlotNavigation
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
    private val paywall: AnalyticsTracker,
    private val authStore: AuthStore,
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
            paywall.createComponent(childContext) { billingNavigation.dismiss(); refresh() }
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

    fun onEvent(event: UiEvent) {
        when (event) {
            is RefreshAction -> refresh()
            is OpenBillingModal -> billingNavigation.activate(Unit)
            is OpenSignInDialog -> signInNavigation.activate(Unit)
            is OpenCancelSubscriptionDialog -> scope.launch {
                actions?.cancelSubscription()
                refresh()
            }
            else -> Unit
        }
    }

    /** Retry after a failed load. */
    fun refreshState() = refresh()

    fun copyUniqueCode(code: String) = handleAction(CopyUniqueCode(code))

    fun handleAction(action: Action) {
        when (action) {
            is CopyUniqueCode -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("code", action.code))
            }
            is OpenSubscriptionsControl -> openUrl(context, action.url)
        }
    }

    /** Signs out: the account is cleared (the payment repository resets itself) and the screen reloads. */
    fun signOut() {
        session.setCredentials(null)
    }

    fun close() = onClose()
}
