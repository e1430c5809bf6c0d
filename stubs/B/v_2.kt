// Stand-in for the minified Compose foundation BoxScope (androidx.compose.foundation.layout.BoxScope) and its align member.
package B

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias v_2 = BoxScope

/** modifier.align(alignment) within this box */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
