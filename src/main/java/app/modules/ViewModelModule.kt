package app.modules

import org.koin.core.module.Module

/**
 * The components that Koin builds per use from the parameters their caller passes: the first
 * commit's featureModule (the paywall sheet, the large-file scan task).
 */
val viewModelModule: Module get() = featureModule
