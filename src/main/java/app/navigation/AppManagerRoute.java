package app.navigation;

/**
 * Stateless screen route, so any two instances compare equal.
 */
@t9.g_2
public final class AppManagerRoute extends Screen {
    public static final AppManagerRoute INSTANCE = new AppManagerRoute();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = k4.f.y(J8.j_2.PUBLICATION, new app.domain.stats.SerializerProvider(22));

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
        // A constant hash is consistent with equals, which accepts any AppManagerRoute.
        return -405819864;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a J8.i_2 whose value is a t9.a_2.
        return (kotlinx.serialization.KSerializer) ((J8.i_2) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "AppManager";
    }
}
