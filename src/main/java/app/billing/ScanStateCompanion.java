package app.billing;

public final class ScanStateCompanion {
    public final kotlinx.serialization.KSerializer<ScanState> serializer() {
        // Reads ScanState.lazySerializer and casts it on every call.
        return (kotlinx.serialization.KSerializer<ScanState>) ((kotlin.Lazy) ScanState.lazySerializer).getValue();
    }
}
