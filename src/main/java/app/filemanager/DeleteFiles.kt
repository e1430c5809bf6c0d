package app.filemanager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Stack configuration of the delete screen for the chosen duplicate [files] (paths). */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchDuplicatesComponent.Configuration.DeleteFiles")
data class DeleteFiles(val files: List<String>) : SearchMode()

object DeleteFilesSerializer : KSerializer<DeleteFiles> by DeleteFiles.serializer()
