// Decompose: StackNavigation (StackNavigation<C>() as a class taking the minified build's mode argument), with StackNavigator.navigate(transformer, onComplete) for untyped function objects
package com.arkivanov.decompose.router.stack

/**
 * A stack navigation over any configuration type: the minified build's navigation objects carry no
 * type argument, so configurations pass as Any and the child stack that subscribes casts them back.
 */
class AnyStackNavigation private constructor(private val navigation: StackNavigation<Any>) : StackNavigation<Any> by navigation {

    constructor(@Suppress("UNUSED_PARAMETER") mode: Int) : this(StackNavigation())

    /** navigate(transformer, onComplete) with the merged-lambda function objects the app hands in. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("navigateUntyped")
    fun navigate(transformer: (Any?) -> Any?, onComplete: Function2<Nothing, Nothing, Any?>) {
        navigation.navigate(
            transformer = { stack -> transformer(stack) as List<Any> },
            onComplete = { newStack, oldStack -> (onComplete as (Any?, Any?) -> Any?)(newStack, oldStack) },
        )
    }
}
