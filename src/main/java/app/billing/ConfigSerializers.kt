package app.billing

import kotlinx.serialization.KSerializer

/** The stack configurations' serializers, under the names the sealed serializer and companions use. */
object DeleteFilesSerializer : KSerializer<DeleteFiles> by DeleteFiles.serializer()

object SearchFilesSerializer : KSerializer<SearchFiles> by SearchFiles.serializer()

object FeatureConfigSerializer :
    KSerializer<SearchLargeFilesComponent.FeatureConfig> by SearchLargeFilesComponent.FeatureConfig.serializer()
