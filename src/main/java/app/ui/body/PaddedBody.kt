/*
 * Applies the scaffold's inner padding before fillMaxSize, so the content fills only the space the
 * bars leave; with the default empty content it lays out a blank padded area.
 */
package app.ui.body

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen body area inside the scaffold's padding. */
@Composable
fun PaddedBody(padding: PaddingValues, content: @Composable () -> Unit = {}) {
    Box(Modifier.padding(padding).fillMaxSize()) { content() }
}
