/*
 * Hosts the picker as a navigation stack that starts on the search screen. When search emits
 * Delete, its entry is replaced by a delete screen built from the chosen paths, so back navigation
 * does not return to search. Leaving search or finishing deletion sends CloseEvent to the host
 * callback. Any configuration other than the two known ones makes the child factory throw.
 */
package app.picker

import app.deletefiles.ComponentFactory
import app.deletefiles.DeleteResult
import app.permission.CloseEvent
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.mivetix.components.AppComponentContext

class SmartSearchComponent(
    componentContext: AppComponentContext,
    private val featureConfig: FeatureConfig,
    private val deleteComponentFactory: ComponentFactory,
    private val childFactoryRef: AppDependencies,
    private val hostOutput: OutputCallback,
) : AppComponentContext by componentContext, SearchContainer {
    /**
     * Since search is replaced rather than pushed over, the stack holds one entry after each step
     * shown here.
     */
    private val stackNavigation = StackNavigation<PickerState>()

    val childStackState = childStack(
        source = stackNavigation,
        serializer = PickerState.Companion.serializer(),
        initialConfiguration = SearchState.INSTANCE,
        handleBackButton = true,
        childFactory = ::childFactory,
    )

    /** The stack's navigation (the search screen, then the delete screen in its place). */
    override val navigation: StackNavigation<PickerState> get() = stackNavigation

    /** The host's callback: called with [PathAction.None] when the user leaves the tool. */
    override val onOutput: OutputCallback get() = hostOutput

    /**
     * Builds each screen for its configuration. The search screen takes the shared dependencies
     * from childFactoryRef, passed by position, with onSearchOutput as its callback.
     */
    private fun childFactory(config: PickerState, componentContext: AppComponentContext): PickerChild =
        when (config) {
            is SearchState -> SearchChild(
                SearchComponent(
                    componentContext,
                    featureConfig,
                    childFactoryRef.context,
                    childFactoryRef.taskManager,
                    childFactoryRef.permissionChecker,
                    childFactoryRef.metrics,
                    childFactoryRef.billing,
                    childFactoryRef.scannerFactory,
                    ::onSearchOutput,
                )
            )
            is DeleteConfig -> DeleteChild(deleteComponentFactory.create(componentContext, config.paths, ::onDeleteOutput))
            else -> throw IllegalArgumentException("Unknown configuration $config")
        }

    /** The search screen asks to delete files (the delete screen replaces it) or to leave. */
    private fun onSearchOutput(output: Any?): Any? =
        when (val action = output as PathAction) {
            // output is cast to PathAction, so any other type throws ClassCastException before the
            // match. None closes the tool.
            PathAction.None -> onOutput(CloseEvent)
            is Delete -> stackNavigation.replaceCurrent(DeleteConfig(action.paths))
        }

    /** The delete screen is done: the tool closes. */
    private fun onDeleteOutput(output: DeleteResult) {
        when (output) {
            // Done is the only result handled; like leaving search, it closes the tool.
            DeleteResult.Done -> onOutput(CloseEvent)
        }
    }
}
