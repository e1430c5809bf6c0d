package app.picker;

import J8.j_2;


import app.navstate.f;

import kotlinx.serialization.KSerializer;
import t9.g_2;

@g_2
public final class IdleState extends ProcessState {
    /**
     * The shared instance. Because equals accepts any IdleState, an instance built elsewhere still
     * compares equal.
     */
    public static final IdleState INSTANCE = new IdleState();

    public static final Object lazySerializer4 = f.y(
            j_2.PUBLICATION,
            new SerializerProvider(
                    11));

    public final KSerializer serializer() {
        return (KSerializer) ((J8.i_2) lazySerializer4).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof IdleState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every IdleState as equal. Any constant would
        // do if it never varies.
        return 400983999;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
