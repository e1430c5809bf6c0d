// Stand-in for Compose UI's IntOffset (androidx.compose.ui.unit.IntOffset) in compiled form, its packed Long (x in the high 32 bits, y in the low), as Java code constructs it.
package androidx.compose.ui.unit

class PackedIntOffset(val packed: Long) {
    /** The real IntOffset. */
    fun offset(): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
