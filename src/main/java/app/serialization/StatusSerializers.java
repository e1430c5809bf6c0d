package app.serialization;

public final class StatusSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless Status.serializerLazy is a J8.i_2 whose value is a
        // KSerializer.
        return (kotlinx.serialization.KSerializer) ((J8.i_2) Status.serializerLazy).getValue();
    }
}
