// Protobuf CodedOutputStream.computeTagSize and computeUInt32SizeNoTag in Tink's shaded copy; Tink is not a dependency here
package com.google.crypto.tink.shaded.protobuf

object CodedOutputStream {
    @JvmStatic
    fun computeTagSize(fieldNumber: Int): Int = computeUInt32SizeNoTag(fieldNumber shl 3)

    @JvmStatic
    fun computeUInt32SizeNoTag(value: Int): Int = if (value == 0) 1 else (38 - Integer.numberOfLeadingZeros(value)) / 7
}
