package yookassa

import billing.di.yookassaBillingModule
import org.koin.core.module.Module

/** Web payments at the payment backend whose base URL is the setting billing.di.BackendSettings.paymentBaseUrl. */
val yookassaModule: Module = yookassaBillingModule()
