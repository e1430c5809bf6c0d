/*
 * Carries compression progress as a LoadState and is serialized through CompressingStateSerializer
 * rather than a default serializer.
 */
package app.compress

import app.serialization.Progress
import kotlinx.serialization.Serializable

@Serializable(with = CompressingStateSerializer::class)
data class CompressingState(
    val progress: Progress,
) : LoadState() {
    override fun toString(): String = "Compressing(progress=$progress)"
}
