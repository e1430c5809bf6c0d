// Protobuf CodedOutputStream in Tink's shaded copy: Y = computeTagSize, Z = computeUInt32SizeNoTag
package com.google.crypto.tink.shaded.protobuf

object k_2 {
    @JvmStatic
    fun Y(fieldNumber: Int): Int = Z(fieldNumber shl 3)

    @JvmStatic
    fun Z(value: Int): Int = if (value == 0) 1 else (38 - Integer.numberOfLeadingZeros(value)) / 7
}
