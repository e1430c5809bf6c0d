package app.serialization;

public final class StatusSerializers {
    public final t9.a_2 serializer() {
        // Throws ClassCastException unless Status.serializerLazy is a J8.i_2 whose value is a
        // t9.a_2.
        return (t9.a_2) ((J8.i_2) Status.serializerLazy).getValue();
    }
}
