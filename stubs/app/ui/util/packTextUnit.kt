// androidx.compose.ui.unit TextUnit packing (pack(unitType, value)): the unit type in bits 32-39, the value's float bits below
package app.ui.util

fun packTextUnit(unitType: Long, value: Float): Long = unitType or (value.toBits().toLong() and 0xFFFFFFFFL)
