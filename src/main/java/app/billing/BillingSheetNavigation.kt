package app.billing

import app.domain.sheet.BillingComponent
import app.navstate.SlotRouter

/** The billing sheet's sign-in slot as ChildOutputDispatcher case 11 navigates it (closing it once signed in). */
internal val BillingComponent.navigation: SlotRouter get() = authModalRouter

/** Decompose's SlotNavigator.navigate(transformer, onComplete) over a [SlotRouter]. */
fun SlotRouter.navigate(transformer: (Any?) -> Any?, onComplete: (Any?, Any?) -> Unit) {
    register(transformer, onComplete)
}
