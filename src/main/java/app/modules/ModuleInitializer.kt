package app.modules

import org.koin.core.module.Module

/** The Koin modules the application starts with (MiveTix.onCreate adds [viewModelModule]). */
class ModuleInitializer {
    companion object {
        /**
         * The start's own bindings. The feature modules declared elsewhere (featureModule and
         * commonModule here, app.filedeletion's deleterModule, di.ModuleDefinitions' bodies) join this
         * list as their classes come in.
         */
        val modules: List<Module>
            get() = listOf(appModule)
    }
}
