package app.modules

import org.koin.core.module.Module

/** The Koin modules the application starts with (MiveTix.onCreate adds [viewModelModule]). */
class ModuleInitializer {
    companion object {
        /**
         * The start's own bindings, the main host's, then the feature modules the first commit
         * declares (app/modules/FeatureModules.kt: featureModule and commonModule, app.filedeletion's
         * deleterModule, the module bodies of app.modules2.ModuleConfigurator and di.ModuleDefinitions).
         */
        val modules: List<Module>
            get() = listOf(appModule, mainHostModule, toolsModule) + featureModules
    }
}
