// Readable names for the Compose UI Modifier, materialize and Alignment.CenterVertically (androidx.compose.ui).
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier

/** composer.materialize(modifier) */
fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    composer.materialize(modifier)

/** Alignment.CenterVertically (the row's vertical centre). */
val Alignment.Center: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
