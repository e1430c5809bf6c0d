/*
 * Pairs a SizeBucket with its videos. The companion lazily builds the enum serializer from kind 1
 * and the video list serializer from kind 2, both non-null.
 */
package app.domain.stats

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SizeGroup(val value: SizeBucket, override val videos: List<VideoModel>) : VideoGroup() {
    companion object {
        val listSerializers = arrayOf<Lazy<KSerializer<Any>>>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerProvider(1).invoke() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerProvider(2).invoke() as KSerializer<Any> },
        )
    }
}
