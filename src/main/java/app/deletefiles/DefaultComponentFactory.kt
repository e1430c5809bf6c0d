/*
 * Builds DeleteFilesComponent instances for a list of files. It passes the shared TaskManager,
 * PermissionChecker and deleter factory through unchanged, together with each call's context and
 * result callback.
 */
package app.deletefiles

import app.component.ComponentContext
import app.deletefiles.FileDeleterFactory
import app.task.TaskManager
import app.filedeletion.FileDeleter

/**
 * One factory instance serves every create call, so all components it makes share the same task
 * manager, checker and deleter factory.
 */
class DefaultComponentFactory(
    private val taskManager: TaskManager,
    private val permissionChecker: PermissionChecker,
    private val fileDeleterFactory: FileDeleterFactory,
) : ComponentFactory {
    /** Koin's form: each deletion task is the scope's FileDeleter built with the paths as its parameter. */
    constructor(taskManager: TaskManager, permissionChecker: PermissionChecker, tasks: app.modules.ParametersFactory) :
        this(taskManager, permissionChecker, { paths: List<PlatformFile> -> tasks(paths) as FileDeleter })

    override fun create(
        componentContext: ComponentContext,
        files: List<PlatformFile>,
        onResult: (DeleteResult) -> Unit
    ): DeleteFilesComponent =
        DeleteFilesComponent(
            componentContext = componentContext,
            files = files,
            taskManager = taskManager,
            permissionChecker = permissionChecker,
            fileDeleterFactory = fileDeleterFactory,
            onResult = onResult
        )
}
