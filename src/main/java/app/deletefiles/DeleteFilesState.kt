package app.deletefiles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The delete screen's state: Idle until the deletion starts, Deleting with its progress, then
 * Finished with the result or Failed. Saved by the state keeper under the serial names below.
 */
@Serializable
@SerialName("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State")
sealed class DeleteFilesState

/** Nothing has run yet. */
@Serializable
@SerialName("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Idle")
data object Idle : DeleteFilesState()

/** The deletion task failed or was cancelled. */
@Serializable
@SerialName("com.mivetix.feature.deleteFiles.components.DeleteFilesComponent.State.Error")
data object Failed : DeleteFilesState()

// The names app/serialization/SerializerFactory.kt uses for the same states and serializers.
typealias Deleting = DeletingState
typealias Finished = FinishedState
typealias Error = Failed
typealias DeletingSerializer = DeletingStateSerializer
typealias FinishedSerializer = FinishedStateSerializer
