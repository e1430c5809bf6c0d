// Composer (androidx.compose.runtime.Composer) members that compiled code calls in another form: shouldExecute with R8's argument order, the merged end(isNode), and properties called as functions.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.runtime

/** shouldExecute(parametersChanged, flags) with R8's argument order (the changed bits first). */
fun Composer.shouldExecute(changed: Int, execute: Boolean): Boolean = shouldExecute(execute, changed)

/** end(isNode): true ends a node (endNode), false ends the current group (endReplaceGroup). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** skipping, called as a function. */
fun Composer.isSkipping(): Boolean = skipping

/** defaultsInvalid, called as a function. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The restart block of a scope: setting it calls ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart block can only be set")
    set(value) = updateScope(value)
