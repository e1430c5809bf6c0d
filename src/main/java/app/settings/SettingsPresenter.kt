package app.settings

import android.content.Context
import app.billing.ChildOutputDispatcher
import app.billing.flow.BillingViewModel
import app.billing.flow.InfoComponent
import app.billing.flow.RootComponent
import app.billing.flow.SearchPreferencesComponent
import app.billing.flow.SupportComponent
import app.billing5.SettingsChild
import app.billing5.Info
import app.billing5.InfoState
import app.billing5.Root
import app.billing5.RootState
import app.billing5.SearchPreferences
import app.billing5.SearchPreferencesState
import app.billing5.SettingsState
import app.billing5.Subscription
import app.billing5.SubscriptionState
import app.billing5.Support
import app.billing5.SupportState
import app.component.AppComponentContext
import app.permission.CloseEvent
import app.serialization.SerializerFactory
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import kotlinx.serialization.KSerializer
import settings.ToolSettings

/**
 * The Preferences tab: a stack that starts at the list of settings screens (Root) and opens
 * about (Info), search preferences, support and the subscription screen over it. The root's
 * choice goes through ChildOutputDispatcher case 26, each child's close through cases 25, 27-29.
 */
class SettingsPresenter(
    componentContext: AppComponentContext,
    private val context: Context,
    private val settings: ToolSettings,
    private val subscriptionScreen: (AppComponentContext, () -> Unit) -> BillingViewModel,
) : AppComponentContext by componentContext {

    val navigation = StackNavigation<SettingsState>()

    @Suppress("UNCHECKED_CAST")
    val stack = childStack(
        source = navigation,
        serializer = SerializerFactory(6)() as KSerializer<SettingsState>,
        initialConfiguration = RootState.INSTANCE as SettingsState,
        handleBackButton = true,
        childFactory = ::createChild,
    )

    @Suppress("UNCHECKED_CAST")
    private fun createChild(configuration: SettingsState, childContext: AppComponentContext): SettingsChild =
        when (configuration) {
            is InfoState -> Info(InfoComponent(childContext, context) { hub(25, "onChildOutput")(CloseEvent) })
            is SearchPreferencesState ->
                SearchPreferences(SearchPreferencesComponent(childContext, settings) { hub(27, "onChildOutput")(CloseEvent) })
            is SupportState -> Support(SupportComponent(childContext, context) { hub(28, "onChildOutput")(CloseEvent) })
            is SubscriptionState -> Subscription(subscriptionScreen(childContext) { hub(29, "onChildOutput")(CloseEvent) })
            else -> Root(RootComponent(childContext, hub(26, "onRootOutput") as (SettingsState) -> Unit))
        }

    /** The hub's function reference to this presenter's [name] (case [case] of ChildOutputDispatcher). */
    private fun hub(case: Int, name: String) =
        ChildOutputDispatcher(1, this, SettingsPresenter::class.java, name, "$name(Ljava/lang/Object;)V", 0, case)

    /** A child screen closed: back to the one below. */
    fun onChildOutput(@Suppress("UNUSED_PARAMETER") event: CloseEvent) {
        navigation.pop()
    }
}
