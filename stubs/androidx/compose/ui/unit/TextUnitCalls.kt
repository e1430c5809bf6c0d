// Stand-in for Compose UI's TextUnit in compiled form (androidx.compose.ui.unit.TextUnit as its packed Long: the unit type in bits 32-39, the value's float bits below; pack, rawType, value).
package androidx.compose.ui.unit

object TextUnitCalls {
    /** pack(unitType, value) */
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toBits().toLong() and 0xFFFFFFFFL)

    /** The packed unit type (TextUnit.rawType). */
    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    /** The packed value (TextUnit.value). */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** TextUnitType equality on raw types. */
    @JvmStatic
    fun typeEquals(first: Long, second: Long): Boolean = first == second
}
