/*
 * Wraps a Play Billing client for subscription products: it connects on demand, looks up details
 * for three fixed product ids, starts the purchase flow and reads back owned subscriptions. A
 * purchase is a two-part exchange. launchPurchase starts the billing flow and then suspends on the
 * events channel until onPurchasesUpdated, the client's listener, forwards the result. The
 * subscriptions field is shared by both paths: fetchSubscriptions fills it once from a query and
 * serves it afterwards, and onPurchasesUpdated replaces it with any non-empty update. Every query
 * waits for awaitConnection first.
 */
package app.billing4

import android.app.Activity
import android.content.Context
import app.billing.awaitConnection
import app.events.PurchaseUpdate
import app.purchase.PurchaseResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import billing.result.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import billing.result.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import logging.LogLevel
import logging.Logger

class SubscriptionManager(context: Context) : SubscriptionRepository, PurchasesUpdatedListener {
    private val billingClient: BillingClient
    private val scope: CoroutineScope
    private val events: Channel<PurchaseUpdate>

    /**
     * Cached owned subscriptions. Null means not loaded yet, so fetchSubscriptions queries once
     * and afterwards returns this list, even when it is empty.
     */
    private var subscriptions: List<Purchase>? = null
    /**
     * Product ids used for every details query. launchPurchase can only buy an id listed here; any
     * other id returns Failed.
     */
    private val subscriptionIds = arrayOf(
        "weekly_subscription",
        "monthly_subscription",
        "yearly_subscription"
    )

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            ).build()

        // Used only to send listener results into the channel, so the billing callback does not
        // have to suspend.
        scope = CoroutineScope(Dispatchers.Default)
        events = Channel(0, BufferOverflow.DROP_LATEST)
    }

    suspend fun launchPurchase(activity: Activity, productId: String): PurchaseResult {
        try {
            awaitConnection(billingClient)
            // The !! throws if the client gives no list, and the catch below turns that into
            // Failed.
            val productDetails = queryProductDetails(billingClient, *subscriptionIds)!!
                .firstOrNull { it.productId == productId }
                ?: return PurchaseResult.Failed
            // Only the first offer of the product is used. A product with no subscription offers
            // returns Failed.
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                ?: return PurchaseResult.Failed
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
            )

            // Waits for the result delivered to onPurchasesUpdated.
            val update = events.receive()
            val responseCode = update.billingResult.responseCode
            // Any code other than OK or USER_CANCELED, such as an error response, counts as
            // failure. Cancellation is reported separately below.
            if (responseCode != BillingClient.BillingResponseCode.OK &&
                responseCode != BillingClient.BillingResponseCode.USER_CANCELED
            ) {
                return PurchaseResult.Failed
            }
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                return PurchaseResult.Cancelled
            }

            // Pending purchases are not acknowledged; only purchases that are no longer pending
            // are.
            val purchases = update.purchases.filter {
                it.purchaseState != Purchase.PurchaseState.PENDING
            }
            // Starts true, so an update with no non-pending purchases returns Success. Example:
            // with two purchases where the second acknowledgement is not OK, both are still sent
            // an acknowledgement, and the result is Failed.
            var allAcknowledged = true
            for (purchase in purchases) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                val result = billingClient.acknowledgePurchase(params)
                allAcknowledged = allAcknowledged &&
                    result.responseCode == BillingClient.BillingResponseCode.OK
            }
            return if (allAcknowledged) PurchaseResult.Success else PurchaseResult.Failed
        } catch (e: Exception) {
            // Any exception thrown in the steps above ends as Failed instead of reaching the
            // caller.
            e.printStackTrace()
            return PurchaseResult.Failed
        }
    }

    /**
     * Not cached: each call waits for the connection and queries all three ids again. It may
     * return null when the client gives no list.
     */
    suspend fun fetchProducts(): List<ProductDetails>? {
        awaitConnection(billingClient)
        return queryProductDetails(billingClient, *subscriptionIds)
    }

    suspend fun fetchSubscriptions(): List<Purchase>? {
        awaitConnection(billingClient)
        // The cache is checked only after the connection wait, so even a cached answer waits for
        // the client to connect.
        if (subscriptions != null) return subscriptions
        val client = billingClient
        val result = client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
        )
        subscriptions = result.purchasesList
        return subscriptions
    }

    /**
     * Without a connection to Google Play (no Play Store, setup error) there are no purchases to
     * show, so the user counts as not subscribed instead of the caller failing.
     */
    override suspend fun fetchPurchases(): List<Purchase> = try {
        fetchSubscriptions() ?: emptyList()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled caller is not treated as having no
        // subscriptions.
        throw e
    } catch (e: Exception) {
        if (Logger.isEnabled()) Logger.log(LogLevel.WARN, "SubscriptionManager", "Unable to query purchases", e)
        emptyList()
    }

    /**
     * Builds one subs-type product entry per id, in the given order, and requests all their
     * details in a single call. The result may be null.
     */
    suspend fun queryProductDetails(
        billingClient: BillingClient,
        vararg productIds: String
    ): List<ProductDetails>? {
        val products = ArrayList<QueryProductDetailsParams.Product>(productIds.size)

        for (productId in productIds) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType("subs")
                    .setProductId(productId)
                    .build()
            )
        }
        val result = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
        )
        return result.productDetailsList
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null list is treated as empty. An empty update leaves the cache unchanged, but it is
        // still sent on, so a cancel or an error still ends launchPurchase's wait.
        val updated = purchases ?: emptyList()
        if (updated.isNotEmpty()) {
            subscriptions = updated
        }

        scope.launch {
            events.send(PurchaseUpdate(billingResult, updated))
        }
    }
}
