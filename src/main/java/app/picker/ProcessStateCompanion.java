package app.picker;

import kotlinx.serialization.KSerializer;

public final class ProcessStateCompanion {
    public final KSerializer<ProcessState> serializer() {
        // Reads the shared holder declared on ProcessState. The cast throws if it is not a kotlin.Lazy.
        return (KSerializer<ProcessState>) ((kotlin.Lazy) ProcessState.lazySerializer).getValue();
    }
}
