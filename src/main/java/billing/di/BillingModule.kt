package billing.di

import android.app.Application
import android.content.Context
import app.domain.sheet.BillingRepository
import app.domain.sheet.PurchaseResolver
import subscription.PlayBillingRepository
import subscription.PlayPurchaseResolver
import subscription.SubscriptionListUseCase
import subscription.playBillingConfig
import subscription2.YookassaBillingRepository
import subscription2.YookassaPurchaseResolver
import subscription2.yookassaBillingConfig
import api.YookassaApiFactory
import app.billing4.SubscriptionManager
import app.billing4.SubscriptionRepository
import app.purchase.PurchaseChecker
import billing.domain.ActiveSubscriptionSource
import billing.domain.ManageUrlSource
import org.koin.dsl.bind
import org.koin.dsl.module
import session.SessionStore
import storage.Storage
import subscription.ActiveSubscriptionUseCase
import subscription.GetActiveSubscriptionUseCase
import subscription.ManageSubscriptionUrlUseCase
import subscription2.SubscriptionActions
import subscription2.YookassaActiveSubscriptionSource

/**
 * The signed-in account (SessionSource and AuthService are this SessionStore), the token verifier of
 * the sign-in and the auth server's API: the first commit's sign-in module body (ModuleConfigurator case 13).
 */
val accountModule = module {
    includes(app.modules2.signInAccountModule)
}

/** Premium through Google Play subscriptions. */
val playBillingModule = module {
    single { SubscriptionManager(get<Context>()) } bind SubscriptionRepository::class
    factory<ActiveSubscriptionSource> { GetActiveSubscriptionUseCase(get<SubscriptionRepository>()) }
    factory<PurchaseChecker> { ActiveSubscriptionUseCase(get<ActiveSubscriptionSource>()) }
    factory<ManageUrlSource> { ManageSubscriptionUrlUseCase(get<Context>(), get<SubscriptionRepository>()) }
    factory<BillingRepository> { PlayBillingRepository(SubscriptionListUseCase(get<SubscriptionManager>())) }
    factory<PurchaseResolver> {
        CurrentActivity.install(get<Context>().applicationContext as Application)
        PlayPurchaseResolver(get())
    }
    factory { playBillingConfig }
}

/** Premium through web payments: the payment backend at [baseUrl] (a setting) holds the subscription. */
fun yookassaBillingModule(baseUrl: String) = yookassaBillingModule { baseUrl }

/** As above, the base URL read when the API is first needed. */
fun yookassaBillingModule(baseUrl: () -> String) = module {
    single { YookassaApiFactory.create(baseUrl()) }
    single { subscription2.SubscriptionRepository(Storage(get<Context>()), get(), get()) } bind SubscriptionActions::class
    factory<ActiveSubscriptionSource> { YookassaActiveSubscriptionSource(get()) }
    factory<PurchaseChecker> { ActiveSubscriptionUseCase(get<ActiveSubscriptionSource>()) }
    factory<BillingRepository> { YookassaBillingRepository(get()) }
    factory<PurchaseResolver> { YookassaPurchaseResolver(get()) }
    factory { yookassaBillingConfig }
}
