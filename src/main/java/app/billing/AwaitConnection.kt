package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Connects [billingClient] to Google Play (if not connected yet) and suspends until it is ready.
 * Throws when the setup fails, the service disconnects first, or no answer comes in time.
 */
suspend fun awaitConnection(billingClient: BillingClient, timeoutMillis: Long = 15_000L) {
    if (billingClient.isReady) return
    withTimeout(timeoutMillis) {
        suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (!continuation.isActive) return
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        continuation.resume(Unit)
                    } else {
                        continuation.resumeWithException(IllegalStateException("Billing setup failed: ${result.responseCode} ${result.debugMessage}"))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resumeWithException(IllegalStateException("Billing service disconnected"))
                    }
                }
            })
        }
    }
}
