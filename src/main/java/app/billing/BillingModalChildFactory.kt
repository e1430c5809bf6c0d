/*
 * Works as a two-argument function whose behavior is fixed by kind: kind 0 builds the paywall
 * child component for a context, and any other kind reports a file selection change to the
 * component.
 */
package app.billing

import app.domain.sheet.PaywallSheetFactory as ComponentFactory
import app.component.ComponentContext

class BillingModalChildFactory(
    private val component: SearchLargeFilesComponent,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val factory = component.paywallFactory as ComponentFactory
                return factory.createComponent(p2 as ComponentContext, ChildOutputDispatcher(1, component, SearchLargeFilesComponent::class.java, "onBillingOutput", "onBillingOutput(Ljava/lang/Object;)V", 0, 0))
            }

            else -> {
                // Both arguments must be Int here, and anything else throws ClassCastException.
                val categoryIndex = p1 as Int
                val fileIndex = p2 as Int
                component.handleEvent(ChangeFileSelection(categoryIndex, fileIndex))
                return Unit
            }
        }
    }
}
