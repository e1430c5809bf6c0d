package app.billing

import x9.i0_2
import w9.*
import x9.k
import z9.*
import kotlinx.serialization.builtins.BuiltinSerializerCalls

/**
 * The one element, message, is always written, even when null.
 */
object SearchErrorStateSerializer : x9.z_2 {
    override val descriptor: v9.g_2 =
        x9.W_2("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Error", this, 1).apply {
            k("message", false)
        }

    override fun d(
        encoder: z9.A_2,
        value: Any,
    ) {
        val self = value as SearchErrorState
        encoder.d(descriptor).apply {
            // message is written even when it is null, so a null message still sets the seen bit
            // on decode.
            c(descriptor, 0, i0_2.a, self.message)
            a(descriptor)
        }
    }

    override fun b(decoder: w9.c_2): SearchErrorState {
        var seen = 0
        var message: String? = null
        val desc = descriptor
        val composite = decoder.s(desc)
        while (true) {
            // -1 ends the loop, and any index other than 0 throws. Reading message sets bit 1,
            // whether the value read is null or not.
            when (val index = composite.f(desc)) {
                -1 -> break
                0 -> {
                    message = composite.p(desc, 0, i0_2.a, message) as String?
                    seen = 1
                }

                else -> throw t9.i_2(index)
            }
        }
        composite.a(desc)
        return SearchErrorState(seen, message)
    }

    /**
     * There is one entry per descriptor element, in element order.
     */
    override fun a(): Array<t9.a_2<*>> = arrayOf<t9.a_2<*>>(BuiltinSerializerCalls.nullable(i0_2.a))

    override fun e(): v9.g_2 = descriptor
}
