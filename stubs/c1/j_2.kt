// androidx.compose.ui.unit.IntOffset in compiled form (its packed Long: x in the high 32 bits, y in the low), as Java code constructs it
package c1

import androidx.compose.ui.unit.IntOffset

class j_2(val packed: Long) {
    /** The real IntOffset. */
    fun offset(): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
