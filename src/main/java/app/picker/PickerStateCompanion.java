package app.picker;

import kotlinx.serialization.KSerializer;

public final class PickerStateCompanion {
    public final KSerializer<PickerState> serializer() {
        // Reads the shared holder declared on PickerState. The cast throws if that holder is not a
        // kotlin.Lazy.
        return (KSerializer<PickerState>) ((kotlin.Lazy) PickerState.lazySerializer).getValue();
    }
}
