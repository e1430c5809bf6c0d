package app.compress

import kotlinx.serialization.Serializable

/**
 * errorMessage is nullable, but its key is still required when read.
 */
@Serializable(with = ErrorStateSerializer::class)
data class ErrorState(
    val errorMessage: String?,
) : CompressState() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
