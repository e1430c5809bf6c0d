package app.serialization;

public final class StatusSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        // Throws ClassCastException unless Status.serializerLazy is a kotlin.Lazy whose value is a
        // KSerializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) Status.serializerLazy).getValue();
    }
}
