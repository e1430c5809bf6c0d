package fallbackbilling

import app.billing3.ActiveSubscriptionModel
import app.billing3.BillingAction
import app.billing3.BillingConfig
import app.billing3.NoAction
import app.billing3.SubscriptionModel
import app.domain.sheet.BillingConfigProvider
import app.domain.sheet.BillingRepository
import app.domain.sheet.PurchaseResolver
import app.purchase.PurchaseChecker
import billing.domain.ActiveSubscriptionSource
import org.koin.core.module.LazyModule
import org.koin.dsl.module
import subscription.ActiveSubscriptionUseCase

/** No billing on this device (no Russian locale, no Play services): nothing to buy, nobody is premium. */
class NoBilling : BillingRepository, PurchaseResolver, ActiveSubscriptionSource {
    override suspend fun fetchSubscriptions(): List<SubscriptionModel> = emptyList()
    override suspend fun resolve(sku: String): BillingAction = NoAction
    override suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel? = null
}

/** The billing of a device with neither web payments nor Google Play: the premium check says no. */
val fallbackBillingModule: LazyModule = module {
    single { NoBilling() }
    factory<BillingRepository> { get<NoBilling>() }
    factory<PurchaseResolver> { get<NoBilling>() }
    factory<ActiveSubscriptionSource> { get<NoBilling>() }
    factory<PurchaseChecker> { ActiveSubscriptionUseCase(get<ActiveSubscriptionSource>()) }
    factory { BillingConfigProvider { BillingConfig(false, false, false) } }
}
