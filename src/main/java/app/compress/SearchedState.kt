/*
 * Holds grouped search results with a sort method and direction as a CompressState. It is
 * serialized by SearchedStateSerializer, which uses this companion's serializers for groups and
 * sort method.
 */
package app.compress

import app.billing.StateDescriptorFactory
import app.domain.stats.SortMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SearchedStateSerializer::class)
data class SearchedState(
    val groups: List<Any?>,
    val sortMethod: SortMethod,
    val sortByDescending: Boolean,
) : CompressState() {
    override fun toString(): String =
        "Searched(groups=$groups, sortMethod=$sortMethod, sortByDescending=$sortByDescending)"

    companion object {
        // Serializers of the elements, by element index; null where none is needed
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                StateDescriptorFactory(22)),
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                StateDescriptorFactory(23)),
            null,
        )
    }
}
