// Stand-in for the minified Compose runtime Composer (androidx.compose.runtime.Composer) and its minified members.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package U

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias p_2 = androidx.compose.runtime.Composer

/** shouldExecute(parametersChanged, flags): R8 swapped the two arguments. */
fun p_2.N(changed: Int, execute: Boolean): Boolean = shouldExecute(execute, changed)

/** skipToGroupEnd */
fun p_2.Q() = skipToGroupEnd()

/** startReplaceGroup */
fun p_2.W(key: Int) = startReplaceGroup(key)

/** end(isNode): true ends a node (endNode), false ends the current group (endReplaceGroup). */
fun p_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue */
fun p_2.I(): Any? = rememberedValue()

/** updateRememberedValue */
fun p_2.h0(value: Any?) = updateRememberedValue(value)

/** consume(CompositionLocal) */
fun <T> p_2.j(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun p_2.l(): CompositionLocalMap = currentCompositionLocalMap

/** compoundKeyHash */
val p_2.P: Int get() = compoundKeyHash

/** inserting */
val p_2.O: Boolean get() = inserting

/** startReusableNode */
fun p_2.a0() = startReusableNode()

/** createNode(factory) */
fun <T> p_2.k(factory: () -> T) = createNode(factory)

/** useNode */
fun p_2.k0() = useNode()

/** changed(Any?) */
fun p_2.f(value: Any?): Boolean = changed(value)

/** changedInstance(Any?) */
fun p_2.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun p_2.d(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun p_2.g(value: Boolean): Boolean = changed(value)

/** changed(Float) */
fun p_2.c(value: Float): Boolean = changed(value)

/** startMovableGroup(key, dataKey) */
fun p_2.U(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
