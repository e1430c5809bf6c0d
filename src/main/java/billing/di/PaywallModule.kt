package billing.di

import android.content.Context
import app.domain.sheet.PaywallSheetFactory
import app.domain.sheet.ComponentFactory
import org.koin.dsl.module

/**
 * The paywall sheet's factory, which the tools ask for as PaywallSheetFactory (its plans, purchase
 * and premium source come from the billing module chosen for the device, its sign-in screen from
 * signInModule).
 * The sign-in backend's API and token verifier are the sign-in module's (billing.di.accountModule).
 */
val paywallModule = module {
    factory<PaywallSheetFactory> { ComponentFactory(get<Context>(), get(), get(), get(), get(), get(), get()) }
}
