package app.navigation;

public final class ScreenSerializers {
    /**
     * Throws ClassCastException unless Screen.serializerLazy is a J8.i_2 whose value is a t9.a_2.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((J8.i_2) Screen.serializerLazy).getValue();
    }
}
