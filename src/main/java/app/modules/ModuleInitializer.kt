package app.modules

import app.thumbnails.thumbnailsModule
import di.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The first commit's root module (di.ModuleDefinitions(24)): it includes the system, core, premium,
 * common, home, settings, startup (the billing choice of ModuleDefinitions(18)), device and junk
 * modules.
 */
@Suppress("UNCHECKED_CAST")
val rootModule: Module = module(moduleDeclaration = ModuleDefinitions(24) as ModuleDeclaration)

/** The Koin modules the application starts with (MiveTix.onCreate adds [viewModelModule]). */
class ModuleInitializer {
    companion object {
        /** The root module, and the thumbnails cache that commonModule's cleanup repository is built with. */
        val modules: List<Module>
            get() = listOf(rootModule, thumbnailsModule)
    }
}
