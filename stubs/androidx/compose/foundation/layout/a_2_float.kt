// Stand-in member of the minified Compose foundation padding helpers (androidx.compose.foundation.layout.padding(all)) taking the padding in dp as a Float, as compiled code passes it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(all.dp) */
fun a_2.i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
