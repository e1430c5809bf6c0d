@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import x9.z_2
import x9.k
import z9.*
import w9.*

object SaveDialogConfigSerializer : z_2 {
    /**
     * The serial name is fixed and one element, savedSpace, sits at index 0.
     */
    override val descriptor: v9.g_2 = x9.W_2("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogConfig", this, 1).apply {
        k("savedSpace", false)
    }
    override fun e(): v9.g_2 {
        return descriptor
    }
    override fun a(): Array<t9.a_2<*>> {
        return arrayOf(x9.K_2.a)
    }
    override fun b(decoder: w9.c_2): SaveDialogConfig {
        var index: Int
        var seen = 0

        var savedSpace = 0L

        val composite = decoder.s(descriptor)
        index = composite.f(descriptor)
        // Elements are read until index -1; an index other than 0 throws t9.i_2.
        while (index != -1) {
            when (index) {
                0 -> {
                    savedSpace = composite.o(descriptor, 0)
                    seen = 1
                }
                else -> throw t9.i_2(index)
            }
            index = composite.f(descriptor)
        }
        composite.a(descriptor)
        // seen stays 0 when savedSpace was absent, and savedSpace then stays 0L.
        return SaveDialogConfig(seen, savedSpace)
    }
    override fun d(encoder: z9.A_2, value: Any?) {
        val value = value as SaveDialogConfig
        // savedSpace is written as element 0, the only index the decoder accepts.
        val composite = encoder.d(descriptor)
        (composite as z9.A_2).q(descriptor, 0, value.savedSpace)
        composite.a(descriptor)
    }
}
