/*
 * Process state while work is under way, holding its current progress and serialized under a fixed
 * name.
 */
package app.picker

import app.serialization.Progress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.smartSearch.components.SearchComponent.State.Searching")
data class Searching(val progress: Progress) : ProcessState()
