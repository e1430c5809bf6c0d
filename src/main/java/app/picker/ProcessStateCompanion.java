package app.picker;

import t9.a_2;

public final class ProcessStateCompanion {
    public final a_2 serializer() {
        // Reads the shared holder declared on ProcessState. The cast throws if it is not a J8.i_2.
        return (a_2) ((J8.i_2) ProcessState.lazySerializer).getValue();
    }
}
