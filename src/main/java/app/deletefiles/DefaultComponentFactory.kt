package app.deletefiles

import app.component.ComponentContext
import app.deletefiles.FileDeleterFactory as ParametersFactory
import app.task.TaskManager
import app.filedeletion.FileDeleter

/**
 * Every component shares these dependencies; only the context, file list and main-thread hook
 * differ per call.
 */
class DefaultComponentFactory(
    private val useCase: TaskManager,
    private val resolver: Resolver,
    private val stateFactory: ParametersFactory,
) : ComponentFactory {
    /** Koin's form: each deletion task is the scope's FileDeleter built with the paths as its parameter. */
    constructor(useCase: TaskManager, resolver: Resolver, tasks: app.modules.ParametersFactory) :
        this(useCase, resolver, { paths: List<PlatformFile> -> tasks(paths) as FileDeleter })

    override fun create(
        componentContext: ComponentContext,
        config: List<PlatformFile>,
        mainContext: (DeleteResult) -> Unit
    ): DeleteFilesComponent =
        DeleteFilesComponent(
            componentContext = componentContext,
            config = config,
            useCase = useCase,
            resolver = resolver,
            stateFactory = stateFactory,
            mainContext = mainContext
        )
}
