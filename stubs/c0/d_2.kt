// Stand-in for the minified Compose runtime ComposableLambdaImpl (androidx.compose.runtime.internal.ComposableLambda).
package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias d_2 = ComposableLambda

/** ComposableLambdaImpl(key, block, tracked): a composable lambda outside any composition. */
fun d_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** invoke(p1, composer, changed): the lambda's Function3 form (a scoped composable body). */
fun ComposableLambda.b(p1: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(p1, composer, changed)
