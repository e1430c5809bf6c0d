// androidx.compose.ui.unit.TextUnit / TextUnitType in compiled form (a TextUnit is its packed Long, a type its raw Long)
package app.ui.unit

object TextUnit {
    /** The packed unit type (TextUnit.rawType). */
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    /** The packed value (TextUnit.value). */
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitType {
    /** TextUnitType equality on raw types. */
    fun equal(first: Long, second: Long): Boolean = first == second
}
