// Protobuf-lite CodedOutputStream.computeTagSize in the Play Billing library's shaded copy (its own name there is obfuscated)
package com.google.android.gms.internal.play_billing

object CodedOutputStream {
    /** Bytes of the varint tag of [fieldNumber] (wire type 0). */
    @JvmStatic
    fun computeTagSize(fieldNumber: Int): Int = computeUInt32SizeNoTag(fieldNumber shl 3)

    private fun computeUInt32SizeNoTag(value: Int): Int = if (value == 0) 1 else (38 - Integer.numberOfLeadingZeros(value)) / 7
}
