package app.modules

import org.koin.core.module.Module

/**
 * The feature modules the first commit declares, joined to the start (ModuleInitializer.modules)
 * with the hubs: the file-deletion module, the account and billing modules (the billing choice of
 * di.ModuleDefinitions(18) falls back to the fallback billing module until that file compiles) and
 * the sign-in module. Replaces FeatureModulesStandIn.kt, which is deleted when this file comes in.
 */
val featureModules: List<Module>
    get() = listOf(
        app.filedeletion.deleterModule,
        billing.di.accountModule,
        billing.di.paywallModule,
        fallbackbilling.fallbackBillingModule,
        billing.di.signInModule,
        toolsSettingsModule,
    )
