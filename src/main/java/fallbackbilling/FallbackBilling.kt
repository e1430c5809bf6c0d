package fallbackbilling

import app.billing3.ActiveSubscriptionModel
import app.billing3.BillingAction
import app.billing3.BillingConfig
import app.billing3.NoAction
import app.billing3.SubscriptionModel
import app.domain.sheet.BillingConfigProvider
import app.domain.sheet.BillingRepository
import app.domain.sheet.PurchaseResolver
import billing.domain.ActiveSubscriptionSource
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import di.ModuleDefinitions

/** No billing on this device (no Russian locale, no Play services): nothing to buy, nobody is premium. */
class NoBilling : BillingRepository, PurchaseResolver, ActiveSubscriptionSource {
    override suspend fun fetchSubscriptions(): List<SubscriptionModel> = emptyList()
    override suspend fun resolve(sku: String): BillingAction = NoAction
    override suspend fun getActiveSubscription(fetchNew: Boolean): ActiveSubscriptionModel? = null
}

/** The billing of a device with neither web payments nor Google Play: its module (di.ModuleDefinitions(5)), whose premium check says no, and the paywall's config. */
@Suppress("UNCHECKED_CAST")
val fallbackBillingModule: Module = module {
    includes(module(moduleDeclaration = ModuleDefinitions(5) as ModuleDeclaration))
    factory { BillingConfigProvider { BillingConfig(false, false, false) } }
}
