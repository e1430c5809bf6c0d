/*
 * Reloads subscriptions through LoadSubscriptionsCoroutine inside a coroutineScope and suspends
 * until the load completes.
 */
package app.domain.sheet

import kotlinx.coroutines.coroutineScope

class RefreshCoroutine(
    private val component: BillingComponent
) {
    suspend operator fun invoke() {
        coroutineScope {
            LoadSubscriptionsCoroutine(component)()
        }
    }
}
