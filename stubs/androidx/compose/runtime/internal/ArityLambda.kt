// A remembered composable lambda (androidx.compose.runtime.internal.ComposableLambda) that reports the arity of the block it wraps.
package androidx.compose.runtime.internal

import kotlin.jvm.internal.FunctionBase

/**
 * The runtime's ComposableLambda implements Function2 before Function3, so a Kotlin cast of it to a
 * three-argument function type (a scope content lambda) fails its arity check; this view reports
 * the wrapped block's arity and calls the remembered lambda.
 */
class ArityLambda(private val lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?>
