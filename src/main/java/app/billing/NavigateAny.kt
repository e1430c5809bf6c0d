package app.billing

import com.arkivanov.decompose.router.slot.SlotNavigator
import com.arkivanov.decompose.router.stack.StackNavigator

/**
 * Decompose's navigate, with the untyped function objects the hub branches pass (DispatchFunction,
 * ConstantFunction and the like as the transformer, NoOpListFunction or IgnoreArgsFunction as the
 * completion callback): the transformer's result must be the new stack.
 */
@Suppress("UNCHECKED_CAST")
fun <C : Any> StackNavigator<C>.navigate(transformer: (Any?) -> Any?, onComplete: (Any?, Any?) -> Any?) =
    navigate(transformer = { stack -> transformer(stack) as List<C> }, onComplete = { new, old -> onComplete(new, old) })

/** The same for a slot: the transformer's result is the new configuration, or null to dismiss. */
@Suppress("UNCHECKED_CAST")
fun <C : Any> SlotNavigator<C>.navigate(transformer: (Any?) -> Any?, onComplete: (Any?, Any?) -> Any?) =
    navigate(transformer = { config -> transformer(config) as C? }, onComplete = { new, old -> onComplete(new, old) })
