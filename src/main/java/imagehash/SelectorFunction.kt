/*
 * Puts two unrelated callbacks behind one function type, chosen by kind. Kind 0 returns the
 * selector of a HashDecoder; any other kind adds the three elements of a TripleSerializer to a
 * descriptor builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imagehash

import android.util.Size
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class SelectorFunction(
    val kind: Int,
    val data: Any?
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? = when (this.kind) {
        0 -> {
            val size = receiver as Size
            (this.data as HashDecoder).selector
        }

        else -> {
            // These casts throw ClassCastException if the receiver or data does not match the
            // kind.
            val builder = receiver as ClassSerialDescriptorBuilder
            val serializer = this.data as TripleSerializer<*, *, *>

            builder.element("first", serializer.aSerializer.descriptor)
            builder.element("second", serializer.bSerializer.descriptor)
            builder.element("third", serializer.cSerializer.descriptor)
        }
    }
}
