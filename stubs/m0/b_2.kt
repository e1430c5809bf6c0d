// Stand-in for the minified Compose UI Offset (androidx.compose.ui.geometry.Offset) and its packed value.
package m0

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

/** The packed value: x's float bits in the high 32 bits, y's in the low 32 bits. */
val Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
