package app.picker;

import J8.j_2;


import app.navstate.f;

import t9.g_2;

@g_2
public abstract class ProcessState {
    public static final ProcessStateCompanion Companion =
            new ProcessStateCompanion();

    /**
     * A shared holder read through ProcessStateCompanion.serializer() each time that method is
     * called.
     */
    public static final Object lazySerializer =
            f.y(
                    j_2.PUBLICATION,
                    new SerializerProvider(
                            10));
}
