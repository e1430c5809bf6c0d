// Stand-in for the minified ColumnScope's static weight helper (androidx.compose.foundation.layout.ColumnScope.weight), called as `B_2.a(modifier)` where B.B_2 is the ColumnScope typealias (a file adds `import B.columnweight.B_2`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B.columnweight

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/** The value that `B_2.a(modifier)` reaches. */
val B_2: ColumnWeight = ColumnWeight

object ColumnWeight {
    /** modifier.weight(1f) in a column */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}
