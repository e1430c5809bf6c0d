package app.modules

import android.content.Context
import app.io.local.LocalPathResolver
import app.task.TaskManager
import org.koin.dsl.module
import path.PathResolvers
import storage.saf.SafPathResolver

/**
 * The tools' shared services that commonModule (app/modules/KoinDefinition.kt)
 * does not declare: one task manager (the worker service's queue) and, per use, the path resolvers
 * over commonModule's local and SAF resolvers.
 */
val toolsModule = module {
    single { TaskManager(get<Context>()) }
    factory { PathResolvers(get<LocalPathResolver>(), get<SafPathResolver>()) }
}
