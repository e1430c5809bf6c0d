/*
 * Successful end state of a process, holding file groups with their total and selected sizes,
 * serialized under a fixed name.
 */
package app.picker

import app.domain.file.FilesGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.smartSearch.components.SearchComponent.State.Success")
data class Success(
    val totalFilesSize: Long,
    val selectedFilesSize: Long,
    val groups: List<FilesGroup>,
) : ProcessState()
