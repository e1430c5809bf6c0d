// Decompose StackNavigation (StackNavigation<C>() as a class taking the minified build's mode argument); member b = StackNavigator.navigate(transformer, onComplete)
package j4

import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * A stack navigation over any configuration type: the minified build's navigation objects carry no
 * type argument, so configurations pass as Any and the child stack that subscribes casts them back.
 */
@Suppress("UNUSED_PARAMETER")
class f(mode: Int) : StackNavigation<Any> by StackNavigation() {

    /** navigate(transformer, onComplete) with the merged-lambda function objects the app hands in. */
    @Suppress("UNCHECKED_CAST")
    fun b(transformer: (Any?) -> Any?, onComplete: Function2<Nothing, Nothing, Any?>) {
        navigate(
            transformer = { stack -> transformer(stack) as List<Any> },
            onComplete = { newStack, oldStack -> (onComplete as (Any?, Any?) -> Any?)(newStack, oldStack) },
        )
    }
}
