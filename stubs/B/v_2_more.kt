// Stand-in for the minified BoxScope.matchParentSize (androidx.compose.foundation.layout.BoxScope) beside B/v_2.kt.
package B

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

/** modifier.matchParentSize() within this box */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
