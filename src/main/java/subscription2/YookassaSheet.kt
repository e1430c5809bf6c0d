package subscription2

import app.billing3.BillingAction
import app.billing3.BillingConfig
import app.billing3.NoAction
import app.billing3.RedirectToWeb
import app.billing3.SubscriptionModel
import app.domain.sheet.BillingConfigProvider
import app.domain.sheet.BillingRepository
import app.domain.sheet.PurchaseResolver

/** The payment backend's plans for the paywall sheet. */
internal class YookassaBillingRepository(private val repository: SubscriptionRepository) : BillingRepository {
    override suspend fun fetchSubscriptions(): List<SubscriptionModel> =
        repository.getProducts().filterIsInstance<SubscriptionModel>()
}

/** Buying a plan opens the backend's payment page; without a link the sheet shows its error. */
internal class YookassaPurchaseResolver(private val repository: SubscriptionRepository) : PurchaseResolver {
    override suspend fun resolve(sku: String): BillingAction =
        repository.getPaymentUrl(sku)?.let { RedirectToWeb(it) } ?: NoAction
}

/** Web payments belong to an account, so buying needs a signed-in user; the backend can cancel. */
internal val yookassaBillingConfig = BillingConfigProvider {
    BillingConfig(subscriptionControlSupported = true, hasExternalControlPage = false, needAuthorization = true)
}
