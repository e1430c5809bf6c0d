package app.picker;

import kotlinx.serialization.KSerializer;

public final class ProcessStateCompanion {
    public final KSerializer<ProcessState> serializer() {
        // Reads the shared holder declared on ProcessState. The cast throws if it is not a J8.i_2.
        return (KSerializer<ProcessState>) ((J8.i_2) ProcessState.lazySerializer).getValue();
    }
}
