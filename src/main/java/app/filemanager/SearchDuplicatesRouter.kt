package app.filemanager

import app.permission.CloseEvent
import app.component.AppComponentContext
import app.io.local.LocalPath
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.decompose.value.Value
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The duplicates feature's root: a stack that starts at the search screen; a delete request
 * replaces it with the delete screen for the chosen files. [onOutput] (the host's callback) is called
 * with CloseEvent when the user leaves, and when the delete screen is done.
 */
class SearchDuplicatesRouter(
    componentContext: AppComponentContext,
    private val binding: ComponentBinding,
    private val onOutput: (Any?) -> Any?,
) : AppComponentContext by componentContext, KoinComponent {
    private val navigation = StackNavigation<SearchMode>()

    @Suppress("UNCHECKED_CAST")
    val childStack: Value<ChildStack<SearchMode, Child>> = childStack(
        source = navigation,
        serializer = SearchMode.Companion.serializer() as kotlinx.serialization.KSerializer<SearchMode>,
        initialConfiguration = SearchingMode.INSTANCE,
        handleBackButton = false,
        childFactory = ::childFactory,
    )

    private fun childFactory(config: SearchMode, context: AppComponentContext): Child = when (config) {
        is DeleteFiles -> DeleteScreenChild(
            binding.deleteFilesFactory.create(context, config.files.map(::LocalPath)) { _ -> onOutput(CloseEvent) }
        )
        else -> {
            val dependencies = binding.dependencies as FileManagerDependencies
            SearchScreenChild(
                SearchDuplicatesComponent(
                    context,
                    dependencies.taskManager,
                    dependencies.logger,
                    dependencies.paywallFactory,
                    { get<DuplicatesFinder>() },
                    ::onSearchOutput,
                )
            )
        }
    }

    private fun onSearchOutput(output: ComponentOutput) {
        when (output) {
            is DeleteFilesOutput -> navigation.replaceCurrent(DeleteFiles(output.files.map { it as String }))
            else -> onOutput(CloseEvent)
        }
    }
}
