package app.filemanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search failed with [message]. */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchComponent.State.Error")
data class ErrorState(@JvmField val message: String?) : SearchState
