package app.filemanager

import app.files.ItemActions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Slot configuration of the viewer of a group's copies: the [group] and the copy it opens at ([index]). */
@Serializable
@SerialName("com.mivetix.feature.searchDuplicates.components.SearchComponent.PreviewConfig")
data class PreviewConfig(val group: ItemActions, val index: Int)

object PreviewConfigSerializer : KSerializer<PreviewConfig> by PreviewConfig.serializer()
