/*
 * Loads the current account's active subscription, the product list and payment links from a
 * billing API, authorizing each account call with the session token. The active subscription is
 * memoized per token in memory and mirrored as JSON to a disk cache, which is returned when the
 * network call fails or gives an unhandled code. A mutex orders subscription loads against the
 * session listener, which wipes both caches on every account change and reloads for a new account.
 * Construction starts a background load on Dispatchers.Default.
 */
package subscription2

import model.Subscription

import logging.LogLevel
import logging.Logger

import billing.yookassa.serializers.ProductsRequest

import mapper.SubscriptionMapper

import cache.DiskCache

import storage.Storage

import api.YookassaApi

import app.account.AccountChanged
import app.account.SessionSource
import app.account.SubscriptionNone

import com.mivetix.billing.yookassa.data.ActiveSubscriptionDTO
import com.mivetix.billing.yookassa.data.CancelSubscriptionRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlinx.serialization.json.Json

/**
 * storage is used only to build the disk cache and is not kept as a field.
 */
internal class SubscriptionRepository(
    storage: Storage,
    private val session: SessionSource,
    private val billingClient: YookassaApi
) : SubscriptionActions {

    /**
     * Set only after a successful response with a body; failures return an empty list uncached, so
     * the next call retries.
     */
    private var cachedProducts: List<Any>? = null
    /**
     * A key mapped to null records a 404 (no subscription), which differs from an absent key (not
     * yet loaded).
     */
    private val subscriptionsByToken = mutableMapOf<String, Subscription?>()
    private val mutex = Mutex()

    /**
     * Returns false without a request when there is no account, otherwise whether the HTTP
     * response succeeded. Exceptions from the call are not caught here, and neither cache is
     * changed.
     */
    override suspend fun cancelSubscription(): Boolean {
        return session.account.value?.let {
            billingClient.cancelSubscription(
                CancelSubscriptionRequest(USER_AGENT, PLATFORM),
                "Bearer ${it.token}",
            ).isSuccessful
        } == true
    }

    // Typed view over the raw string entry, stored as JSON
    private val activeSubscriptionCache: DiskCache<ActiveSubscriptionDTO?> = run {
        val serializer = ActiveSubscriptionDTO.serializer()
        val rawCache = storage.stringCache("", "yookassa_subscription")
        // Decoding runs on every read and encoding on every write; writing null clears the stored
        // string.
        DiskCache(
            rawCache.key,
            { rawCache.value?.let { Json.decodeFromString(serializer, it) } },
            { value: ActiveSubscriptionDTO? -> rawCache.value = value?.let { Json.encodeToString(serializer, it) } },
        )
    }

    init {
        val scope = CoroutineScope(Dispatchers.Default)
        // With useMemory = true, a token already in the map skips the network.
        scope.launch {
            getActiveSubscription(useMemory = true)
        }
        session.asFlow().onEach { account ->
            // Cleared under the mutex, so a load still running for the previous account cannot
            // write its subscription to disk after the reset.
            mutex.withLock {
            when (account) {
                SubscriptionNone -> {
                    subscriptionsByToken.clear()
                    activeSubscriptionCache.value = null
                }
                is AccountChanged -> {
                    // The reload is launched rather than called directly, because kotlinx Mutex is
                    // not reentrant and this block still holds it; the launched load waits until
                    // the lock is released.
                    subscriptionsByToken.clear()
                    activeSubscriptionCache.value = null
                    // load the subscription of the new account
                    scope.launch { getActiveSubscription(useMemory = true) }
                }
            }
            }
        }.launchIn(scope)
    }

    /**
     * Returns null when there is no account. 200 with a body maps, stores in both caches and
     * returns; 404 clears both and returns null; other codes, an empty 200 body or an exception
     * fall through to the disk copy.
     */
    suspend fun getActiveSubscription(useMemory: Boolean): Subscription? = mutex.withLock {
        val account = session.account.value ?: return null
        // After a 404 for token A the map holds A to null, so containsKey is true and null returns
        // without a request.
        if (useMemory && subscriptionsByToken.containsKey(account.token)) {
            return subscriptionsByToken[account.token]
        }

        try {
            val response = billingClient.getActiveSubscription(
                userAgent = USER_AGENT,
                platform = PLATFORM,
                authorization = "Bearer ${account.token}",
            )

            when (response.code()) {
                // A null body skips this let and reaches the disk fallback below.
                200 -> response.body()?.let {
                    val billingSubscription = SubscriptionMapper.toSubscription(it).also { subscription ->
                        subscriptionsByToken[account.token] = subscription
                        activeSubscriptionCache.value = ActiveSubscriptionDTO(
                            subscription.purchaseTimeMillis,
                            subscription.remainingDaysCount,
                            subscription.renewalDate,
                            subscription.autorenewEnabled,
                        )
                    }
                    return billingSubscription
                }
                // Storing null under the token stops later memory lookups from refetching.
                404 -> {
                    activeSubscriptionCache.value = null
                    subscriptionsByToken[account.token] = null
                    return null
                }
                else -> {}
            }
        } catch (e: Exception) {
            if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, "SubscriptionRepository", "Unable to get active subscription", e)
        }

        // The fallback is not written to the memory map, so the next memory lookup still calls the
        // network.
        activeSubscriptionCache.value?.let {
            return with(SubscriptionMapper) {
                Subscription(
                    it.purchaseTime,
                    it.remainTime,
                    it.renewalDate,
                    it.autorenewEnabled,
                )
            }
        }
        return null
    }

    /**
     * Returns null when there is no account, the response fails or has no body. productIdentifier
     * must parse as an integer: "12" becomes 12, while "abc" throws NumberFormatException, which
     * the catch turns into null.
     */
    suspend fun getPaymentUrl(productIdentifier: String): String? {
        return try {
            session.account.value?.let { account ->
                val productId = productIdentifier.toInt()
                if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, "SubscriptionRepository", "ProductId: $productIdentifier", null)
                val response = billingClient.getPaymentUrl("ru_RU", productId, null, authorization = "Bearer ${account.token}")
                if (!response.isSuccessful) {
                    if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, "SubscriptionRepository", "Response not successful", null)
                    return null
                }
                response.body()?.let {
                    if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, "SubscriptionRepository", "Start payment process with url: ${it.formUrl}", null)
                    return it.formUrl
                }
                return null
            }
            return null
        } catch (e: Exception) {
            if (Logger.isEnabled()) Logger.log(LogLevel.WARN, "SubscriptionRepository", "Error when receiving payment link", e)
            null
        }
    }

    /**
     * Authorizes with a fixed token rather than the session, so no account is needed. A successful
     * response whose mapped list is empty is still cached.
     */
    suspend fun getProducts(): List<Any> {
        return cachedProducts ?: run {
            val request = ProductsRequest()
            try {
                billingClient.getProducts(
                    request = request,
                    authorization = "Bearer $PRODUCTS_TOKEN",
                ).let {
                    if (it.isSuccessful) {
                        it.body()?.let { items ->
                            SubscriptionMapper.toProducts(items).also { products ->
                                cachedProducts = products
                            }
                        } ?: emptyList()
                    } else emptyList()
                }
            } catch (e: Exception) {
                if (Logger.isEnabled()) Logger.log(LogLevel.DEBUG, "SubscriptionRepository", "Unable to get products", e)
                emptyList()
            }
        }
    }

    /**
     * Sent as request parameters and headers on billing calls.
     */
    private companion object {
        const val USER_AGENT = "Example App"
        const val PLATFORM = "Android"
        const val PRODUCTS_TOKEN = "<products-api-token>"
    }
}
