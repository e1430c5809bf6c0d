package yookassausecases

import billing.domain.ManageUrlSource

/* The billing use cases over web payments (di.ModuleDefinitions(14)). */

internal typealias YookassaPurchaseProductUseCase = subscription2.YookassaPurchaseResolver
internal typealias YookassaRestorePurchasesUseCase = subscription2.SubscriptionRepository
typealias YookassaCheckPremiumUseCase = subscription.ActiveSubscriptionUseCase
typealias YookassaObservePremiumUseCase = subscription.ActiveSubscriptionUseCase
internal typealias YookassaGetActiveSubscriptionUseCase = subscription2.YookassaActiveSubscriptionSource
internal typealias YookassaGetProductsUseCase = subscription2.YookassaBillingRepository

/** Web subscriptions are cancelled in the app (subscription screen), the backend has no manage page. */
class YookassaManageSubscriptionUseCase : ManageUrlSource {
    override suspend fun getManageUrl(): String = error("Web payments have no external manage page; cancel in the app")
}
