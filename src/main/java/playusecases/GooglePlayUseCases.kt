package playusecases

import subscription2.SubscriptionActions

/* The billing use cases over Google Play subscriptions (di.ModuleDefinitions(10)). */

typealias GooglePlayManageSubscriptionUseCase = subscription.ManageSubscriptionUrlUseCase
typealias GooglePlayObservePremiumUseCase = subscription.ActiveSubscriptionUseCase
typealias GooglePlayCheckPremiumUseCase = subscription.ActiveSubscriptionUseCase
typealias GooglePlayGetActiveSubscriptionUseCase = subscription.GetActiveSubscriptionUseCase
typealias GooglePlayGetProductsUseCase = subscription.PlayBillingRepository
typealias GooglePlayPurchaseProductUseCase = subscription.PlayPurchaseResolver

/** A Play subscription is cancelled in the Play Store (the manage link), not by the app. */
class GooglePlayRestorePurchasesUseCase : SubscriptionActions {
    override suspend fun cancelSubscription(): Boolean = false
}
