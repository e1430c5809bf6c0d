package app.serialization;

/**
 * Base of the status types. StatusSerializers reads serializerLazy from this class.
 */
@t9.g_2
public abstract class Status {
    public static final StatusSerializers Companion = new StatusSerializers();
    // Serializer for the whole status hierarchy, created lazily on first access
    public static final Object serializerLazy = k4.f.y(J8.j_2.PUBLICATION, new CounterSerializers(0));
}
