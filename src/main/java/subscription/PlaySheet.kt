package subscription

import app.billing3.BillingAction
import app.billing3.BillingConfig
import app.billing3.NoAction
import app.billing3.ShowPaywall
import app.billing3.SubscriptionModel
import app.billing4.SubscriptionManager
import app.domain.sheet.BillingConfigProvider
import app.domain.sheet.BillingRepository
import app.domain.sheet.PurchaseResolver
import app.purchase.PurchaseResult
import billing.di.CurrentActivity

/** Google Play's subscription plans for the paywall sheet. */
class PlayBillingRepository(private val plans: SubscriptionListUseCase) : BillingRepository {
    override suspend fun fetchSubscriptions(): List<SubscriptionModel> = plans.getSubscriptions()
}

/**
 * Buying a plan runs Google Play's own purchase screen (the sheet then closes); with no activity
 * to show it in, or when Play fails, the sheet shows its error.
 */
class PlayPurchaseResolver(private val manager: SubscriptionManager) : PurchaseResolver {
    override suspend fun resolve(sku: String): BillingAction {
        val activity = CurrentActivity.activity ?: return NoAction
        return when (manager.launchPurchase(activity, sku)) {
            PurchaseResult.Failed -> NoAction
            else -> ShowPaywall
        }
    }
}

/** Play keeps its subscriptions in the store: managed on its page, no account needed. */
val playBillingConfig = BillingConfigProvider {
    BillingConfig(subscriptionControlSupported = true, hasExternalControlPage = true, needAuthorization = false)
}
