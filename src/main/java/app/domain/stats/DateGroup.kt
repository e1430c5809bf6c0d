/*
 * Holds a Long value with its videos. The companion keeps per-field serializers: null for the Long
 * slot, and the video list serializer built lazily.
 */
package app.domain.stats

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DateGroup(val value: Long, override val videos: List<VideoModel>) : VideoGroup() {
    companion object {
        val listSerializers = arrayOf<Lazy<KSerializer<Any>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerProvider(0).invoke() as KSerializer<Any> },
        )
    }
}
