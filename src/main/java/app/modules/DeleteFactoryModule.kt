package app.modules

import android.content.Context
import app.deletefiles.ComponentFactory
import app.deletefiles.DefaultComponentFactory
import app.deletefiles.PlatformFile
import app.filedeletion.FileDeleter
import org.koin.dsl.module
import path.PathResolvers

/**
 * What app/modules2/ModuleConfigurator.kt case 5 adds to app/filedeletion/ServiceModules.kt's
 * deleterModule (that file does not compile): the deletion task as a factory of its paths, and
 * the delete screen's factory bound as ComponentFactory.
 */
val deleteFactoryModule = module {
    factory { (paths: List<PlatformFile>) -> FileDeleter(get<Context>(), get<PathResolvers>(), paths) }
    factory<ComponentFactory> { get<DefaultComponentFactory>() }
}
