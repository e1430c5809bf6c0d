/*
 * Carries an optional error message as a CompressState and is serialized through
 * SearchFailedStateSerializer.
 */
package app.compress

import kotlinx.serialization.Serializable

@Serializable(with = SearchFailedStateSerializer::class)
data class SearchFailedState(
    val errorMessage: String?,
) : CompressState() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
