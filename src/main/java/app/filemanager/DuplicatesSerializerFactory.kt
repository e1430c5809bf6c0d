/*
 * Each call builds a new serializer for the kind fixed at construction, and any kind other than 4,
 * 6 or 8 throws IllegalArgumentException. Building ObjectSerializer and SealedClassSerializer
 * reaches kotlinx.serialization internals, which is why the file suppresses visibility checks and
 * opts in to the internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.filemanager

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The duplicate-search entries of the lazy serializer hub app.theme.DefaultsFactory, under the same
 * numbers: 4 the search screen's Idle state, 6 the root's Configuration, 8 its Search.
 */
class DuplicatesSerializerFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> ObjectSerializer("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Idle", IdleState.INSTANCE, arrayOf())
        // The subclass array and the serializer array pair up by position, so DeleteFiles must
        // stay first in both and the Search object second.
        6 -> SealedClassSerializer(
            "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration",
            SearchMode::class,
            arrayOf(DeleteFiles::class, SearchingMode::class),
            arrayOf(DeleteFilesSerializer, search()),
            arrayOf(),
        )
        8 -> search()
        else -> throw IllegalArgumentException("No duplicate-search serializer $kind")
    }

    private fun search() = ObjectSerializer(
        "com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.Search",
        SearchingMode.INSTANCE,
        arrayOf(),
    )
}
