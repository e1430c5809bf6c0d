package playbilling

import org.koin.core.module.LazyModule

/** Google Play subscriptions. */
val playBillingModule: LazyModule get() = billing.di.playBillingModule
