package billing.di

import di.ModuleDefinitions
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import subscription.playBillingConfig
import subscription2.yookassaBillingConfig

/**
 * The signed-in account (SessionSource and AuthService are this SessionStore), the token verifier of
 * the sign-in and the auth server's API: the sign-in module body (ModuleConfigurator case 13).
 */
val accountModule = module {
    includes(app.modules2.signInAccountModule)
}

/** Premium through Google Play subscriptions: the module di.ModuleDefinitions(10) and the paywall's config. */
@Suppress("UNCHECKED_CAST")
val playBillingModule = module {
    includes(module(moduleDeclaration = ModuleDefinitions(10) as ModuleDeclaration))
    factory { playBillingConfig }
}

/**
 * Premium through web payments: the module di.ModuleDefinitions(14), whose API talks to the
 * payment backend at the setting BackendSettings.paymentBaseUrl, and the paywall's config. A new module per call.
 */
@Suppress("UNCHECKED_CAST")
fun yookassaBillingModule() = module {
    includes(module(moduleDeclaration = ModuleDefinitions(14) as ModuleDeclaration))
    factory { yookassaBillingConfig }
}
