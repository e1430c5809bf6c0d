// Stand-in for the minified RowScopeInstance.weight (androidx.compose.foundation.layout.RowScope.weight), called as `x0_2.a(weight)` where B.x0_2 is the RowScope typealias (a file adds `import B.rowweight.x0_2`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B.rowweight

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** The value that `x0_2.a(weight)` reaches. */
val x0_2: RowWeight = RowWeight

object RowWeight {
    /** Modifier.weight(weight, fill = true) in a row */
    @JvmStatic
    fun a(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight, true) }
}
