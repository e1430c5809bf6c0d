// Readable name for the Compose runtime Composer (androidx.compose.runtime.Composer) and the members the code names differently.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias Composer = androidx.compose.runtime.Composer

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** end(isNode): true ends a node (endNode), false the current group (endReplaceGroup). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart block of a scope: setting it calls ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart block can only be set")
    set(value) = updateScope(value)

/** shouldExecute with R8's argument order (changed bits first). */
fun Composer.shouldExecute(changed: Int, execute: Boolean): Boolean = shouldExecute(execute, changed)

/** defaultsInvalid, called as a function. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
