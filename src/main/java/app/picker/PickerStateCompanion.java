package app.picker;

import t9.a_2;

public final class PickerStateCompanion {
    public final a_2 serializer() {
        // Reads the shared holder declared on PickerState. The cast throws if that holder is not a
        // J8.i_2.
        return (a_2) ((J8.i_2) PickerState.lazySerializer).getValue();
    }
}
