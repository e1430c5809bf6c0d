package playbilling

import org.koin.core.module.Module

/** Google Play subscriptions. */
val playBillingModule: Module get() = billing.di.playBillingModule
