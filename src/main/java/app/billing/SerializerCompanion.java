package app.billing;

public final class SerializerCompanion {
    /**
     * Reads FileAction.lazySerializer and casts it on every call.
     */
    public final kotlinx.serialization.KSerializer<FileAction> serializer() {
        return (kotlinx.serialization.KSerializer<FileAction>) ((kotlin.Lazy) FileAction.lazySerializer).getValue();
    }
}
