/*
 * Marks a process as failed, with an error message that may be null.
 */
package app.picker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.smartSearch.components.SearchComponent.State.Failed")
data class Failed(val message: String?) : ProcessState()
