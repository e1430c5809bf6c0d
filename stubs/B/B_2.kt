// Stand-in for the minified Compose foundation ColumnScope (androidx.compose.foundation.layout.ColumnScope) and its instance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

typealias B_2 = ColumnScope

/** The minified class's static instance field: ColumnScopeInstance, the scope a Column hands its content. */
object ColumnScopeHolder {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}
