@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compress

import x9.z_2
import x9.k
import z9.*
import w9.*

object SaveDialogInfoSerializer : z_2 {

    /**
     * savedSpace is the only element, at index 0.
     */
    override val descriptor: v9.g_2 = x9.W_2("com.mivetix.features.videoCompressor.components.api.ResultComponent.SaveDialogComponent.State.Info", this, 1).apply {
        k("savedSpace", false)
    }
    override fun e(): v9.g_2 {
        return descriptor
    }
    override fun a(): Array<t9.a_2<*>> {
        return arrayOf(x9.K_2.a)
    }
    override fun d(encoder: z9.A_2, value: Any?) {
        val value = value as Info

        val composite = encoder.d(descriptor)

        (composite as z9.A_2).q(descriptor, 0, value.savedSpace)

        composite.a(descriptor)
    }
    override fun b(decoder: w9.c_2): Info {

        var index: Int
        var seen = 0
        var savedSpace = 0L

        val composite = decoder.s(descriptor)

        index = composite.f(descriptor)
        // Elements are read until f returns -1; any index other than 0 throws.
        while (index != -1) {
            if (index == 0) {
                savedSpace = composite.o(descriptor, 0)
                // Kotlin reads this as (seen or 1) shl 0, so seen becomes seen or 1.
                seen = seen or 1 shl 0
            } else {
                throw t9.i_2(index)
            }
            index = composite.f(descriptor)
        }
        composite.a(descriptor)
        // If savedSpace never arrived, seen stays 0 and savedSpace stays 0L.
        return Info(seen, savedSpace)
    }

}
