package app.navigation;

/**
 * Base of the routes here. Companion.serializer() reads serializerLazy from this class.
 */
@t9.g_2
public abstract class Screen {
    public static final ScreenSerializers Companion = new ScreenSerializers();
    // Serializer for the whole screen hierarchy, created lazily on first access
    public static final Object serializerLazy = k4.f.y(J8.j_2.PUBLICATION, new app.domain.stats.SerializerProvider(21));
}
