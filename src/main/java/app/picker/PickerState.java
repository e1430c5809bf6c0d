package app.picker;

import J8.j_2;


import app.navstate.f;

import t9.g_2;

@g_2
public abstract class PickerState {
    public static final PickerStateCompanion Companion =
            new PickerStateCompanion();

    /**
     * A shared holder read through PickerStateCompanion.serializer() each time that method is
     * called.
     */
    public static final Object lazySerializer =
            f.y(
                    j_2.PUBLICATION,
                    new SerializerProvider(
                            13));
}
