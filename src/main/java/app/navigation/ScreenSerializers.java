package app.navigation;

public final class ScreenSerializers {
    /**
     * Throws ClassCastException unless Screen.serializerLazy is a kotlin.Lazy whose value is a kotlinx.serialization.KSerializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) Screen.serializerLazy).getValue();
    }
}
