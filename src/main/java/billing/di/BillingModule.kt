package billing.di

import android.content.Context
import app.billing4.SubscriptionManager
import app.billing4.SubscriptionRepository
import app.purchase.PurchaseChecker
import billing.domain.ActiveSubscriptionSource
import billing.domain.ManageUrlSource
import google.auth.GoogleIdVerifier
import app.auth.TokenVerifier
import auth.google.GoogleAuthService
import org.koin.dsl.module
import session.SessionStore
import subscription.ActiveSubscriptionUseCase
import subscription.GetActiveSubscriptionUseCase
import subscription.ManageSubscriptionUrlUseCase

/**
 * The account store and the premium check over Google Play subscriptions, under the interface
 * names their users ask Koin for (SessionSource and AuthService are SessionStore).
 */
val billingModule = module {
    single { SessionStore(get<Context>()) }
    single { SubscriptionManager(get<Context>()) }
    single<SubscriptionRepository> { get<SubscriptionManager>() }
    factory<ActiveSubscriptionSource> { GetActiveSubscriptionUseCase(get<SubscriptionRepository>()) }
    factory<PurchaseChecker> { ActiveSubscriptionUseCase(get<ActiveSubscriptionSource>()) }
    factory<ManageUrlSource> { ManageSubscriptionUrlUseCase(get<Context>(), get<SubscriptionRepository>()) }
    factory<TokenVerifier> { GoogleIdVerifier(get<GoogleAuthService>()) }
}
