package app.navigation;

/**
 * Base of the routes here. Companion.serializer() reads serializerLazy from this class.
 */
@kotlinx.serialization.HandWrittenSerializable
public abstract class Screen {
    public static final ScreenSerializers Companion = new ScreenSerializers();
    // Serializer for the whole screen hierarchy, created lazily on first access
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.domain.stats.SerializerProvider(21));
    /**
     * The main-screen route as the main host's navigation compares it (by equals, which accepts any
     * MainScreenRoute). A route of its own rather than MainScreenRoute.INSTANCE: when MainScreenRoute
     * is initialized first, this class initializes while INSTANCE is still unset.
     */
    public static final Screen Main = new MainScreenRoute();
}
