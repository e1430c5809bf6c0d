/*
 * Serializable stack configuration for the delete screen that carries the paths chosen for
 * deletion; APath values are encoded through APathSerializer, and toString prints only the paths.
 */
@file:UseSerializers(APathSerializer::class)

package app.picker

import com.mivetix.io.files.APath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import path.APathSerializer

// Configuration types
@Serializable
@SerialName("com.mivetix.smartSearch.components.SmartSearchComponent.Config.Delete")
data class DeleteConfig(val paths: List<APath>) : PickerState() {
    override fun toString(): String = "Delete(paths=$paths)"
}
