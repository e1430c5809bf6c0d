/*
 * A stateless Screen singleton for the main-screen route. equals checks only the type and hashCode
 * is a constant, so Screen.Main, which is a separate instance, still equals INSTANCE and hashes
 * the same.
 */
package app.navigation;

@kotlinx.serialization.HandWrittenSerializable
public final class MainScreenRoute extends Screen {
    public static final MainScreenRoute INSTANCE = new MainScreenRoute();
    // Serializer is created lazily on first access
    public static final Object serializerLazy$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.domain.stats.SerializerProvider(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainScreenRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1924351135;
    }

    /**
     * On the first call the lazy delegate runs its provider; with PUBLICATION, threads that race
     * may each build a serializer, but all of them get the first one stored.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless the delegate is a kotlin.Lazy whose value is a kotlinx.serialization.KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "MainScreen";
    }
}
