@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.picker

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The smart-search entries of the lazy serializer hub app.domain.stats.SerializerProvider, under
 * the same numbers: 10 the search screen's State, 11 its Idle, 13 the root's Config, 15 its Search.
 * The sealed bases are the classes the states extend (ProcessState, PickerState).
 */
class SerializerProvider(val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        10 -> SealedClassSerializer(
            "com.mivetix.smartSearch.components.SearchComponent.State",
            ProcessState::class,
            arrayOf(Failed::class, IdleState::class, Searching::class, Success::class),
            arrayOf(Failed.serializer(), idle(), Searching.serializer(), Success.serializer()),
            arrayOf(),
        )
        11 -> idle()
        13 -> SealedClassSerializer(
            "com.mivetix.smartSearch.components.SmartSearchComponent.Config",
            PickerState::class,
            arrayOf(DeleteConfig::class, SearchState::class),
            arrayOf(DeleteConfig.serializer(), search()),
            arrayOf(),
        )
        15 -> search()
        else -> throw IllegalArgumentException("No smart-search serializer $id")
    }

    private fun idle() =
        ObjectSerializer("com.mivetix.smartSearch.components.SearchComponent.State.Idle", IdleState.INSTANCE, arrayOf())

    private fun search() =
        ObjectSerializer("com.mivetix.smartSearch.components.SmartSearchComponent.Config.Search", SearchState.INSTANCE, arrayOf())
}
