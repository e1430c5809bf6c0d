package app.modules

import android.content.Context
import app.deletefiles.ComponentFactory
import app.deletefiles.DefaultComponentFactory
import app.filedeletion.FileDeleter
import org.koin.dsl.module
import path.PathResolvers

/**
 * The delete screen's factory the main host hands the file tools (in place of the file-deletion
 * module, whose file does not compile): the same factory app/mainscreen/SmartSearchTool.kt builds,
 * deleting through the path resolvers.
 */
val deleteFactoryModule = module {
    factory<ComponentFactory> {
        val context = get<Context>()
        val resolvers = get<PathResolvers>()
        DefaultComponentFactory(get(), get()) { paths -> FileDeleter(context, resolvers, paths) }
    }
}
