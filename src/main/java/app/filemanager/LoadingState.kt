package app.filemanager

import app.serialization.Progress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search is running; [progress] is the task's latest progress. */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Loading")
data class LoadingState(@JvmField val progress: Progress) : SearchState
