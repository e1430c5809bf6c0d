package app.picker

import app.billing.DispatchFunction2
import app.deletefiles.ComponentFactory
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.mivetix.components.AppComponentContext

/**
 * Holds the stack of picker screens and delegates context members to componentContext.
 */
class SmartSearchComponent(
    componentContext: AppComponentContext,
    private val outputSink: FeatureConfig,
    private val navigator: ComponentFactory,
    private val childFactoryRef: AppDependencies,
    private val billingFactory: DispatchFunction2,
) : AppComponentContext by componentContext {
    private val childStack = StackNavigation<PickerState>()

    /**
     * The stack starts on SearchState. The back button pops screens, and configurations are
     * serialized so the stack survives recreation.
     */
    val childStackState = childStack(
        source = childStack,
        serializer = PickerState.serializer(),
        initialConfiguration = SearchState,
        handleBackButton = true,
        childFactory = ::childFactory,
    )
}
