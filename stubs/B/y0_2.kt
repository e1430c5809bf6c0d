// Stand-in for the minified Compose foundation RowScopeInstance (androidx.compose.foundation.layout.RowScope), the scope a Row hands its content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object y0_2 {
    @JvmField val a: RowScope = RowScopeInstance
}
