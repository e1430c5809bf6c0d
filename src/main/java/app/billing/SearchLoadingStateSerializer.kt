package app.billing

import x9.i0_2
import w9.*
import x9.k
import z9.*
import kotlinx.serialization.builtins.BuiltinSerializerCalls

object SearchLoadingStateSerializer : x9.z_2 {
    override val descriptor: v9.g_2 =
        x9.W_2("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Loading", this, 2).apply {
            k("primaryText", false)
            // true here, unlike the other fields, matches the constructor, which lets
            // secondaryText be absent.
            k("secondaryText", true)
        }

    override fun d(
        encoder: z9.A_2,
        value: Any,
    ) {
        val self = value as SearchLoadingState
        (encoder.d(descriptor) as z9.A_2).apply {
            w(descriptor, 0, self.primaryText)
            // A null secondaryText is left out unless b(descriptor) returns true. A field left out
            // decodes back to null through the constructor's default.
            if (b(descriptor, 1) || self.secondaryText != null) {
                c(descriptor, 1, i0_2.a, self.secondaryText)
            }
            a(descriptor)
        }
    }

    override fun b(decoder: w9.c_2): SearchLoadingState {
        // Bit 1 is primaryText and bit 2 is secondaryText. Only bit 1 is required by the
        // constructor.
        var bitField0 = 0
        var primaryText: String? = null
        var secondaryText: String? = null
        val desc = descriptor
        val composite = decoder.s(desc)
        while (true) {
            when (val index = composite.f(desc)) {
                -1 -> break
                0 -> {
                    primaryText = composite.e(desc, 0)
                    bitField0 = bitField0 or 1
                }

                1 -> {
                    secondaryText = composite.p(desc, 1, i0_2.a, secondaryText) as String?
                    bitField0 = bitField0 or 2
                }

                else -> throw t9.i_2(index)
            }
        }
        composite.a(desc)
        return SearchLoadingState(bitField0, primaryText, secondaryText)
    }

    /**
     * primaryText takes i0_2.a directly. The nullable secondaryText gets BuiltinSerializerCalls.nullable(i0_2.a), as
     * message does in SearchErrorStateSerializer.
     */
    override fun a(): Array<t9.a_2<*>> = arrayOf<t9.a_2<*>>(i0_2.a, BuiltinSerializerCalls.nullable(i0_2.a))

    override fun e(): v9.g_2 = descriptor
}
