// Protobuf-lite CodedOutputStream.computeTagSize, as the Play Billing library's shaded copy names it (e0)
package com.google.android.gms.internal.play_billing

object Z0 {
    /** Bytes of the varint tag of [fieldNumber] (wire type 0). */
    @JvmStatic
    fun e0(fieldNumber: Int): Int = varintSize(fieldNumber shl 3)

    private fun varintSize(value: Int): Int = if (value == 0) 1 else (38 - Integer.numberOfLeadingZeros(value)) / 7
}
