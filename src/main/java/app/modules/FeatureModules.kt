package app.modules

import org.koin.core.module.Module

/**
 * The feature modules the first commit declares, joined to the start (ModuleInitializer.modules)
 * with the hubs: the account and billing modules (the billing choice of
 * di.ModuleDefinitions(18) falls back to the fallback billing module until that file compiles) and
 * the sign-in module, the file tools' module and the delete screen's factory (deleteFactoryModule).
 * Replaces FeatureModulesStandIn.kt, which is deleted when this file comes in.
 */
val featureModules: List<Module>
    get() = listOf(
        billing.di.accountModule,
        billing.di.paywallModule,
        fallbackbilling.fallbackBillingModule,
        billing.di.signInModule,
        toolsSettingsModule,
        app.search.fileToolsModule,
        deleteFactoryModule,
    )
