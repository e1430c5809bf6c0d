/*
 * Screen state for a completed deletion, holding its DeleteFilesResult; it is saved and restored
 * through FinishedStateSerializer.
 */
package app.deletefiles

import app.filedeletion.DeleteFilesResult
import kotlinx.serialization.Serializable

@Serializable(with = FinishedStateSerializer::class)
data class FinishedState(
    val result: DeleteFilesResult
) : DeleteFilesState() {
    override fun toString(): String = "Finished(result=$result)"

    companion object
}
