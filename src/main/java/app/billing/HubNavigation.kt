package app.billing

import com.arkivanov.decompose.router.slot.SlotNavigator
import com.arkivanov.decompose.router.stack.StackNavigator

/**
 * Decompose's StackNavigator.navigate(transformer, onComplete) as the hubs and components call it:
 * with the merged-lambda function objects ((Any?) -> Any? transformers such as DispatchFunction,
 * two-argument completions such as HostNavigationCallback) instead of typed lambdas. The transformer
 * must return the new stack as a List of the navigation's configurations.
 */
@Suppress("UNCHECKED_CAST")
fun <C : Any> StackNavigator<C>.navigate(transformer: (Any?) -> Any?, onComplete: Function2<Nothing, Nothing, Any?>) {
    navigate(
        transformer = { stack -> transformer(stack) as List<C> },
        onComplete = { newStack, oldStack -> (onComplete as (Any?, Any?) -> Any?)(newStack, oldStack) },
    )
}

/** The same for SlotNavigator.navigate: the transformer maps the current configuration (or null) to the next. */
@Suppress("UNCHECKED_CAST")
fun <C : Any> SlotNavigator<C>.navigate(transformer: (Any?) -> Any?, onComplete: Function2<Nothing, Nothing, Any?>) {
    navigate(
        transformer = { current -> transformer(current) as C? },
        onComplete = { newConfiguration, oldConfiguration ->
            (onComplete as (Any?, Any?) -> Any?)(newConfiguration, oldConfiguration)
        },
    )
}

/** A child stack's state as the main host's navigation reads it: under the value's lock, its current stack. */
val <T : Any> com.arkivanov.decompose.value.Value<T>.lock: Any get() = this

val <T : Any> com.arkivanov.decompose.value.Value<T>.current: T get() = value

/** The active child of a child stack. */
val <C : Any, T : Any> com.arkivanov.decompose.router.stack.ChildStack<C, T>.activeChild: com.arkivanov.decompose.Child.Created<C, T>
    get() = active
