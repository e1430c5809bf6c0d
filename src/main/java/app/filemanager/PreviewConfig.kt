package app.filemanager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Slot configuration of the preview of one found file ([path]). */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchComponent.PreviewConfig")
data class PreviewConfig(val path: String)

object PreviewConfigSerializer : KSerializer<PreviewConfig> by PreviewConfig.serializer()
