package app.filedeletion

import app.modules2.ModuleConfigurator
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** The file-deletion feature's Koin module: the deletion task and the delete screen's factory. */
object FileDeletionModule {
    /** ModuleConfigurator case 5: FileDeleter (a factory of its paths) and DefaultComponentFactory, bound as ComponentFactory. */
    @Suppress("UNCHECKED_CAST")
    val module: Module = module(moduleDeclaration = ModuleConfigurator(5) as ModuleDeclaration)
}
