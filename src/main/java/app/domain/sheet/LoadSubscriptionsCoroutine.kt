/*
 * Fetches subscription products from the component's repository, maps them to SubscriptionItem and
 * publishes them into the sheet's state flow.
 */
package app.domain.sheet

import app.subscriptions.model.SubscriptionItem
import kotlinx.coroutines.flow.update

class LoadSubscriptionsCoroutine(
    private val component: BillingComponent
) {
    suspend operator fun invoke() {
        val products = component.repository.fetchSubscriptions()
        val items = products.map {
            SubscriptionItem(it.id, it.name, it.description, it.formattedPrice, it.period)
        }
        // update retries if the state changes concurrently and replaces only the subscriptions
        // list.
        component.stateFlow.update {
            it.copy(subscriptions = items)
        }
    }
}
