package app.modules

import app.authorization.AuthStore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The feature modules while the hubs are out of the build: the account, paywall and fallback billing
 * modules (the billing choice of di.ModuleDefinitions(18) falls back to the fallback billing module
 * until that file compiles), which the Smart search tool's premium check and paywall sheet need.
 * Retired (deleted) together with the stand-in dashboard when app/modules/FeatureModules.kt comes in
 * with the hubs.
 */
val featureModules: List<Module> = listOf(
    billing.di.accountModule,
    billing.di.paywallModule,
    fallbackbilling.fallbackBillingModule,
    signInStandInModule(),
)

/**
 * The paywall's sign-in until billing.di.signInModule compiles: the paywall asks for it only to buy a
 * plan, which the fallback billing does not offer; asked anyway, it says sign-in is not in.
 */
private fun signInStandInModule() = module {
    single<AuthStore> {
        object : AuthStore {
            override fun createAuthentication(componentContext: app.component.ComponentContext, onAuthenticated: suspend () -> Unit): Any =
                throw UnsupportedOperationException("Sign-in is not in the build yet (billing.di.signInModule)")
        }
    }
}
