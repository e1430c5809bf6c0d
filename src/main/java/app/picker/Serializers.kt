package app.picker

import kotlinx.serialization.KSerializer

// The smart-search serializers under the names the serializer hubs use (the plugin's serializers).
object FailedSerializer : KSerializer<Failed> by Failed.serializer()

object SearchingSerializer : KSerializer<Searching> by Searching.serializer()

object SuccessSerializer : KSerializer<Success> by Success.serializer()

object DeleteConfigSerializer : KSerializer<DeleteConfig> by DeleteConfig.serializer()

/** The root's configuration under the name app.domain.stats.SerializerProvider uses. */
typealias SearchConfig = PickerState
