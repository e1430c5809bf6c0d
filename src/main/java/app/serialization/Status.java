package app.serialization;

/**
 * Base of the status types. StatusSerializers reads serializerLazy from this class.
 */
@kotlinx.serialization.HandWrittenSerializable
public abstract class Status {
    public static final StatusSerializers Companion = new StatusSerializers();
    // Serializer for the whole status hierarchy, created lazily on first access
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new CounterSerializers(0));
}
