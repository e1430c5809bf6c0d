/*
 * Builds BillingComponent instances for a paywall sheet, passing on the dependencies it was
 * constructed with and adding each call's component context and output consumer.
 */
package app.domain.sheet

import app.ui.function.UntypedFunction1
import android.content.Context
import app.account.SessionSource
import app.authorization.AuthComponentFactory
import app.component.ComponentContext
import app.subscriptions.data.ActiveSubscriptionSource
import app.subscriptions.data.PurchaseResolver
import app.subscriptions.data.BillingConfigProvider
import app.subscriptions.data.SubscriptionRepository

class ComponentFactory(
    private val context: Context,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionState: ActiveSubscriptionSource,
    private val purchaseResolver: PurchaseResolver,
    private val abTestDataStore: BillingConfigProvider,
    private val settingsModel: SessionSource,
    private val authStore: AuthComponentFactory
) : PaywallSheetFactory {
    override fun createComponent(
        componentContext: ComponentContext,
        outputConsumer: UntypedFunction1
    ): BillingComponent {
        // Each output the component emits goes through a lambda to outputConsumer, and every
        // component made here shares the same repository, sources and auth factory instances.
        return BillingComponent(
            componentContext, context, subscriptionRepository, subscriptionState, 
            purchaseResolver, abTestDataStore, settingsModel, authStore, 
            { outputConsumer(it) }
        )
    }
}
