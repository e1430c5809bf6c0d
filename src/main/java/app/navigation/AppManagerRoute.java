/*
 * A stateless Screen singleton for the app-manager route. equals accepts any AppManagerRoute,
 * hashCode returns one fixed value and toString returns one fixed name, so a freshly built
 * instance still matches INSTANCE.
 */
package app.navigation;

@kotlinx.serialization.HandWrittenSerializable
public final class AppManagerRoute extends Screen {
    public static final AppManagerRoute INSTANCE = new AppManagerRoute();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.domain.stats.SerializerProvider(22));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppManagerRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -405819864;
    }

    /**
     * Lazy in PUBLICATION mode may run the provider on several racing threads, but every caller
     * gets the first serializer stored.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a kotlin.Lazy whose value is a kotlinx.serialization.KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "AppManager";
    }
}
