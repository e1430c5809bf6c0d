// Stand-in for Compose foundation's BoxScope modifiers (androidx.compose.foundation.layout.BoxScope.align, matchParentSize) called on the scope with the modifier as an argument, as compiled code does.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** modifier.align(alignment) within this box */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** modifier.matchParentSize() within this box */
fun BoxScope.matchParentSize(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
