package premium

import org.koin.dsl.module

/** Premium: the signed-in account and the sign-in screen. */
val premiumModule = module {
    includes(billing.di.accountModule, billing.di.signInModule)
}
