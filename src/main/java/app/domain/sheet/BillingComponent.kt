package app.domain.sheet

import android.content.Context
import app.account.SessionSource
import app.authorization.AuthComponentFactory
import app.billing3.BillingConfig
import app.navstate.SlotRouter
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import com.mivetix.cleaner.R
import app.navstate.dismiss

/**
 * Holds the subscription sheet state, the authentication and error dialog slots, and the back
 * callback that blocks back navigation while a purchase is in process.
 */
class BillingComponent(
    componentContext: ComponentContext,
    internal val context: Context,
    val repository: BillingRepository,
    val settings: ActiveSubscriptionSource,
    val resolver: PurchaseResolver,
    billingConfigProvider: BillingConfigProvider,
    internal val purchases: SessionSource,
    private val authModel: AuthComponentFactory,
    internal val onEvent: (SheetOutput) -> Unit,
) : ComponentContext by componentContext, SheetController {

    /**
     * Set by purchaseFlow when it registers the web purchase receiver. Non-null means the receiver
     * is registered.
     */
    internal var purchaseReceiver: ComponentBroadcastReceiver? = null

    /**
     * Здесь мы храним текущее состояние экрана (например, список подписок и выбранную).
     * Используем MutableStateFlow для экспонирования `value`.
     */
    internal val stateFlow: MutableStateFlow<SubscriptionState>

    /**
     * Read-only view of stateFlow for the UI. All writes go through stateFlow.update.
     */
    val state: StateFlow<SubscriptionState>

    val authenticationModal: Value<ChildSlot<Unit, AuthenticationModalComponent>>

    val errorDialog: Value<ChildSlot<Unit, ErrorDialogComponent>>

    /**
     * Activating this router shows authenticationModal. purchaseFlow waits until that slot's child
     * is null again.
     */
    internal val authModalRouter = SlotRouter()

    /**
     * Activating this router shows errorDialog. purchaseFlow activates it for a NoAction
     * resolution.
     */
    internal val errorDialogRouter = SlotRouter()


    // === ВКЛЮЧАЕТСЯ НА ВРЕМЯ ПОКУПКИ ===


    internal val backCallback = BackCallback(isEnabled = false) {}


    // === КОНФИГУРАЦИЯ БИЛЛИНГА ===
    internal val billingService: BillingConfig = billingConfigProvider()


    /**
     * Restores the saved subscription state (or builds the initial one),
     * creates the dialog slots and binds the back callback to the lifecycle.
     */
    init {
        // SavedState: при смене конфигурации восстанавливаем состояние
        val stateKey = SubscriptionState::class.simpleName ?: "SAVEABLE_KEY"
        val registry = stateKeeper

        // consume returns the state saved before a configuration change. On first creation it
        // returns null, so the state starts with no subscriptions, the features from resources and
        // index 0.
        val initialState = registry.consume(stateKey, SubscriptionState.serializer()) ?: run {
            val billingsFeatures = context.resources.getStringArray(R.array.billings_features).toList()
            SubscriptionState(
                listOf(),
                billingsFeatures,
                0
            )

        }


        stateFlow = MutableStateFlow(
            value = initialState
        )


        // This uses the same key as consume. The supplier reads stateFlow.value when the state is
        // saved, so the latest state is kept, not the initial one.
        registry.register(stateKey, SubscriptionState.serializer(), stateFlow::value)

        // Exposes stateFlow read-only as state.
        state = stateFlow.asStateFlow()


        // === ЖИЗНЕННЫЙ ЦИКЛ ДИАЛОГОВ ===

        authenticationModal = createSlot(
            authModalRouter,
            serializer = Unit.serializer(),
            key = "authenticationModal",
            handleBackButton = true
        ) { _, childContext ->
            AuthenticationModalComponent(
                sheet = this@BillingComponent,
                componentContext = childContext,
                onSubmit = {
                    onEvent(Authorize)
                },
                authModel = authModel
            )
        }

        // Both dialog slots use distinct keys so they are saved and restored separately.
        errorDialog = createSlot(
            errorDialogRouter,
            serializer = Unit.serializer(),
            key = "errorDialog",
            handleBackButton = true
        ) { _, childContext ->
            ErrorDialogComponent(
                sheet = this@BillingComponent,
                componentContext = childContext,
                dialogOwner = this@BillingComponent
            )
        }


        // Register the back callback once the component is created.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            // Unsubscribing first means the callback is registered only once, on the first
            // onCreate.
            override fun onCreate() {
                lifecycle.unsubscribe(this)
                backHandler.register(backCallback)
            }
        })


        // Release the back callback on destruction, or right away if already destroyed.
        val it: Lifecycle = lifecycle
        // An already destroyed lifecycle never calls onDestroy, so the callback is unregistered
        // here directly.
        if (it.state == Lifecycle.State.DESTROYED) {
            backHandler.unregister(backCallback)
        } else {
            it.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    backHandler.unregister(backCallback)
                }
            })
        }

        // The plans are loaded as soon as the sheet exists.
        coroutineScope().launch { initialLoad() }
    }

    /**
     * Handles user actions dispatched from the UI layer.
     *
     * - **SelectPlan**: Changes the selected subscription
     * - **Reload**: Triggers data reload
     * - **OpenUrl**: Opens the given URL
     * - **TogglePersonalData**: Toggles personal data collection consent
     * - **ToggleUserAgreement**: Toggles user agreement acceptance
     * - **ShowLoadError**: Shows the data loading error message
     * - **ShowNetworkError**: Shows the network error message
     *
     * All state mutations use MutableStateFlow's functional API (`update { }`).
     *
     * @param action The action dispatched from UI components
     */
    fun handleAction(action: SheetAction) {
        // Each branch either updates stateFlow or starts a side effect. None of them returns a
        // result.
        when (action) {
            is SelectPlan -> {

                stateFlow.update {
                    // The index is not checked against subscriptions here. purchaseFlow later
                    // reads subscriptions with it.
                    it.copy(selectedIndex = action.index)
                }
            }

            Reload -> {
                // initialLoad runs in a launched coroutine, so handleAction returns immediately.
                coroutineScope().launch {
                    initialLoad()
                }
            }

            ShowLoadError -> {
                ActivityHelper.show(context, context.getString(R.string.load_data_error_message))
            }

            ShowNetworkError -> {
                ActivityHelper.show(context, context.getString(R.string.network_error_message))
            }

            TogglePersonalData -> {

                // Flips the value inside update so the change is based on the current state.
                stateFlow.update { oldState ->
                    oldState.copy(
                        personalDataConfirmed = !oldState.personalDataConfirmed
                    )
                }
            }

            ToggleUserAgreement -> {

                stateFlow.update { oldState ->
                    oldState.copy(
                        userAgreementConfirmed = !oldState.userAgreementConfirmed
                    )
                }
            }

            is OpenUrl -> {
                ActivityHelper.show(context, action.url)
            }

            Purchase -> {
                // The buy button: one purchase attempt at a time.
                if (!state.value.inProcess) {
                    coroutineScope().launch { purchaseFlow() }
                }
            }
        }
    }

    /** This component as the context its receivers launch in. */
    internal val componentContext: ComponentContext get() = this

    /** The sign-in screen factory of the sign-in modal. */
    val authStore: AuthComponentFactory get() = authModel

    /** The sign-in screen's output: signed in, so the modal closes. */
    suspend fun onAuthenticationOutput() {
        authModalRouter.dismiss()
        onEvent(Authorize)
    }
}
