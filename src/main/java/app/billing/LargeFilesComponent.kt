/*
 * Hosts the large-files feature as a stack of two screens: it opens on a search screen set up with
 * the given minimum size and can move to a delete screen for chosen files. childStack builds each
 * child through a bound reference to childFactory, and both children report back through
 * ChildOutputDispatcher callbacks tied to this instance. All AppComponentContext members are
 * delegated to componentContext, which lets this object be passed as the context to childStack.
 */
package app.billing
import com.arkivanov.decompose.router.stack.AnyStackNavigation

import app.components.AppComponentContext
import app.deletefiles.ComponentFactory
import app.io.local.LocalPath

/**
 * size is used only for the first SearchFiles configuration and is not kept as a property.
 */
class LargeFilesComponent(
    val componentContext: AppComponentContext,
    size: Long,
    val deleteFilesFactory: ComponentFactory,
    val childDependencies: ChildDependencies,
    val outputCallback: RootOutputCallback,
) : AppComponentContext by componentContext {

    /**
     * childStack is built on this navigation, so pushes made through the navigation getter change
     * the visible child.
     */
    val stackNavigation = AnyStackNavigation(1)

    /**
     * The stack starts on SearchFiles carrying the size, configurations are saved and restored
     * with FileAction's serializer, and the DispatchReference sends child creation to
     * childFactory.
     */
    val childStack = com.arkivanov.decompose.router.stack.ChildStackCalls.childStack(
        this, stackNavigation,
        FileAction.Companion.serializer(),
        SearchFiles(SearchLargeFilesComponent.FeatureConfig(size)),
        false,
        DispatchReference(
            2, this, LargeFilesComponent::class.java, "childFactory",
            "childFactory(Lcom/mivetix/feature/searchLargeFiles/components/SearchLargeFilesComponent\$Configuration;Lcom/mivetix/components/AppComponentContext;)Lcom/mivetix/feature/searchLargeFiles/components/SearchLargeFilesComponent\$Child;",
            0, 0,
        ), 8,
    )

    /** The stack navigation the output handlers (ChildOutputDispatcher cases 1 and 2) push onto. */
    val navigation get() = stackNavigation

    /** Called with CloseEvent when the feature closes. */
    val onOutput: RootOutputCallback get() = outputCallback

    /** The delete screen's output: DeleteResult.Done closes the feature (ChildOutputDispatcher case 2). */
    private val onDeleteOutput =
        ChildOutputDispatcher(1, this, LargeFilesComponent::class.java, "onDeleteOutput", "onDeleteOutput(Ljava/lang/Object;)V", 0, 2)

    /** The search screen for SearchFiles, the delete screen for DeleteFiles. */
    fun childFactory(config: FileAction, context: AppComponentContext): Child = when (config) {
        is DeleteFiles -> DeleteFilesComponent(
            deleteFilesFactory.create(context, config.files.map(::LocalPath)) { result -> onDeleteOutput(result) }
        )
        else -> SearchFilesComponent(
            SearchLargeFilesComponent(
                context,
                (config as SearchFiles).config.minSize,
                childDependencies.context,
                childDependencies.taskManager,
                childDependencies.preferences,
                childDependencies.settings,
                childDependencies.paywallFactory,
                childDependencies.fileSearcher,
                ChildOutputDispatcher(1, this, LargeFilesComponent::class.java, "onSearchOutput", "onSearchOutput(Ljava/lang/Object;)V", 0, 1),
            )
        )
    }

}
