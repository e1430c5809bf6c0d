package analytics

import org.koin.core.module.Module

/** Analytics as the tools name it: the paywall sheet's factory (PaywallSheetFactory) and its sign-in backend. */
val analyticsModule: Module get() = billing.di.paywallModule
