package app.billing;

public final class ScanStateCompanion {
    public final t9.a_2 serializer() {
        // Reads ScanState.lazySerializer and casts it on every call.
        return (t9.a_2) ((J8.i_2) ScanState.lazySerializer).getValue();
    }
}
