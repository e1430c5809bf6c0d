/*
 * Serializable Configuration case that carries a FeatureConfig, meaning a single minimum size,
 * encoded under a fixed serial name.
 */
package app.billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivetix.feature.searchLargeFiles.components.SearchLargeFilesComponent.Configuration.SearchFiles")
data class SearchFiles(val config: SearchLargeFilesComponent.FeatureConfig) : Configuration()
