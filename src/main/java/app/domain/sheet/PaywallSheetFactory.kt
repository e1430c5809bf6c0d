package app.domain.sheet

import app.component.ComponentContext

/**
 * The paywall sheet's factory (ComponentFactory in this package implements it): builds the
 * paywall component for a slot child; [outputConsumer] hears the sheet's output.
 */
interface PaywallSheetFactory {
    fun createComponent(componentContext: ComponentContext, outputConsumer: (Any?) -> Any?): Any
}
