package yookassausecases

import billing.domain.ManageUrlSource

/* The billing use cases over web payments (di.ModuleDefinitions(14)). */

internal typealias YookassaPurchaseProductUseCase = subscription2.YookassaPurchaseResolver
typealias YookassaCheckPremiumUseCase = subscription.ActiveSubscriptionUseCase
typealias YookassaObservePremiumUseCase = subscription.ActiveSubscriptionUseCase
internal typealias YookassaGetActiveSubscriptionUseCase = subscription2.YookassaActiveSubscriptionSource
internal typealias YookassaGetProductsUseCase = subscription2.YookassaBillingRepository

/** Web subscriptions are cancelled in the app (subscription screen), the backend has no manage page. */
class YookassaManageSubscriptionUseCase : ManageUrlSource {
    override suspend fun getManageUrl(): String = error("Web payments have no external manage page; cancel in the app")
}

/** Cancelling a web subscription, through the payment module's repository (a type of its own, so its factory does not stand for the repository's single). */
internal class YookassaRestorePurchasesUseCase(repository: subscription2.SubscriptionRepository) : subscription2.SubscriptionActions by repository
