package app.billing

import w9.*
import x9.k
import z9.*

object SearchLoadedStateSerializer : x9.z_2 {
    /**
     * The element order 0, 1, 2 must match the indexes used in d and b and the order of the array
     * returned by a().
     */
    override val descriptor: v9.g_2 =
        x9.W_2("com.mivetix.feature.searchLargeFiles.components.SearchComponent.State.Loaded", this, 3).apply {
            k("totalFilesSize", false)
            k("selectedFilesSize", false)
            k("categories", false)
        }

    override fun d(
        encoder: z9.A_2,
        value: Any,
    ) {
        val self = value as SearchLoadedState
        (encoder.d(descriptor) as z9.A_2).apply {
            q(descriptor, 0, self.totalFilesSize)
            q(descriptor, 1, self.selectedFilesSize)
            // Index 2 matches the categories element. Entries 0 and 1 of lazySerializers are null,
            // so only index 2 may be read with !!.
            s(descriptor, 2, SearchLoadedState.lazySerializers[2]!!.value as t9.a_2<Any?>, self.categories)
            a(descriptor)
        }
    }

    override fun b(decoder: w9.c_2): SearchLoadedState {
        // Fields read set bits 1, 2 and 4. The zero defaults below never reach an object, because
        // the constructor rejects any missing field.
        var bitField0 = 0
        var totalFilesSize = 0L
        var selectedFilesSize = 0L
        var categories: List<*>? = null

        val desc = descriptor
        val composite = decoder.s(desc)
        val serializer = SearchLoadedState.lazySerializers
        while (true) {
            when (val index = composite.f(desc)) {
                -1 -> break
                0 -> {
                    totalFilesSize = composite.o(desc, 0)
                    bitField0 = bitField0 or 1
                }

                1 -> {
                    selectedFilesSize = composite.o(desc, 1)
                    bitField0 = bitField0 or 2
                }

                2 -> {
                    categories =
                        composite.n(desc, 2, serializer[2]!!.value as t9.a_2<Any?>, categories) as List<*>?
                    bitField0 = bitField0 or 4
                }

                else -> throw t9.i_2(index)
            }
        }
        composite.a(desc)
        return SearchLoadedState(bitField0, totalFilesSize, selectedFilesSize, categories)
    }

    override fun a(): Array<t9.a_2<*>> =
        arrayOf<t9.a_2<*>>(x9.K_2.a, x9.K_2.a, SearchLoadedState.lazySerializers[2]!!.value as t9.a_2<Any?>)

    override fun e(): v9.g_2 = descriptor
}
