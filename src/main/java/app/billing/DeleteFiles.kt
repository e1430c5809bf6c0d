/*
 * Serializable Configuration case that holds file paths to delete, encoded under a fixed serial
 * name rather than its class name.
 */
package app.billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.feature.searchLargeFiles.components.SearchLargeFilesComponent.Configuration.DeleteFiles")
data class DeleteFiles(val files: List<String>) : Configuration()
