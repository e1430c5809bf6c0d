// Compose runtime Composer (androidx.compose.runtime.Composer) queries that the code calls as functions.
package app.ui.runtime

import androidx.compose.runtime.CompositionLocalMap

/** skipping, called as a function. */
fun Composer.isSkipping(): Boolean = skipping

/** currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
