// Runs a one-parameter composable slot that is either a ComposableLambda (androidx.compose.runtime.internal.ComposableLambda, invoke(p1, composer, changed)) or a plain compiled lambda object.
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs a one-parameter composable slot. A ComposableLambda implements Function2 as well as Function3,
 * so a Kotlin cast to a three-argument function type rejects it (the arity check stops at Function2):
 * it is called through its own invoke instead.
 */
@Suppress("UNCHECKED_CAST")
fun invokeSlot(content: Any, p1: Any?, composer: Composer, changed: Int) {
    if (content is ComposableLambda) content.invoke(p1, composer, changed)
    else (content as (Any?, Composer, Int) -> Any?).invoke(p1, composer, changed)
}
