// Compose foundation Modifier.offset(offset: Density.() -> IntOffset) as the minified a_2.f
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/** modifier.offset { offset(this) }: the lambda takes the Density and returns an IntOffset. */
fun a_2.f(modifier: Modifier, offset: (Any?) -> Any?): Modifier = modifier.offset { offset(this) as IntOffset }
