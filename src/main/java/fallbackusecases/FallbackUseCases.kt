package fallbackusecases

import billing.domain.ManageUrlSource
import subscription2.SubscriptionActions

/* The billing use cases of a device with neither web payments nor Google Play (di.ModuleDefinitions(5)). */

typealias FallbackPurchaseProductUseCase = fallbackbilling.NoBilling
typealias FallbackGetActiveSubscriptionUseCase = fallbackbilling.NoBilling
typealias FallbackGetProductsUseCase = fallbackbilling.NoBilling
typealias FallbackCheckPremiumUseCase = subscription.ActiveSubscriptionUseCase
typealias FallbackObservePremiumUseCase = subscription.ActiveSubscriptionUseCase

/** No store holds a subscription here, so there is no page to manage one. */
class FallbackManageSubscriptionUseCase : ManageUrlSource {
    override suspend fun getManageUrl(): String = error("No billing on this device: there is no subscription to manage")
}

/** Nothing was bought here, so there is nothing to cancel. */
class FallbackRestorePurchasesUseCase : SubscriptionActions {
    override suspend fun cancelSubscription(): Boolean = false
}
