package app.modules

import org.koin.core.module.Module

/**
 * The feature modules while the hubs are out of the build: none. Retired (deleted) together with
 * the stand-in dashboard when app/modules/FeatureModules.kt comes in with the hubs.
 */
val featureModules: List<Module> = emptyList()
