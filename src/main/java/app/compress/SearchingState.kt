/*
 * Carries a single non-null primary text as a CompressState and is serialized through
 * SearchingStateSerializer.
 */
package app.compress

import kotlinx.serialization.Serializable

@Serializable(with = SearchingStateSerializer::class)
data class SearchingState(
    val primaryText: String,
) : CompressState() {
    override fun toString(): String = "Searching(primaryText=$primaryText)"
}
