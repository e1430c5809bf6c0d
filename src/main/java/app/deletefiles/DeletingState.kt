/*
 * Screen state for a running deletion, carrying the current Progress; it is saved and restored
 * through DeletingStateSerializer.
 */
package app.deletefiles

import app.serialization.Progress
import kotlinx.serialization.Serializable

@Serializable(with = DeletingStateSerializer::class)
data class DeletingState(
    val progress: Progress
) : DeleteFilesState() {
    override fun toString(): String = "Deleting(progress=$progress)"

    companion object
}
