/*
 * A stateless Screen singleton for the video-compressor route. equals checks only the type and
 * hashCode returns a constant consistent with it, so any VideoCompressorRoute matches INSTANCE in
 * comparisons and hashed collections.
 */
package app.navigation;

@kotlinx.serialization.HandWrittenSerializable
public final class VideoCompressorRoute extends Screen {
    public static final VideoCompressorRoute INSTANCE = new VideoCompressorRoute();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.domain.stats.SerializerProvider(28));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCompressorRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2141450940;
    }

    /**
     * On first access the provider builds the serializer; PUBLICATION mode lets racing threads
     * each build one, but every caller gets the first one stored.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a kotlin.Lazy whose value is a kotlinx.serialization.KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "VideoCompressor";
    }
}
