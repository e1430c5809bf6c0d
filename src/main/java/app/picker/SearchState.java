package app.picker;

import J8.j_2;


import app.navstate.f;

import kotlinx.serialization.KSerializer;
import t9.g_2;

@g_2
public final class SearchState extends PickerState {
    /**
     * The shared instance. Because equals accepts any SearchState, an instance built elsewhere
     * still compares equal.
     */
    public static final SearchState INSTANCE = new SearchState();

    public static final Object lazySerializer3 = f.y(
            j_2.PUBLICATION,
            new SerializerProvider(
                    15));

    public final KSerializer serializer() {
        return (KSerializer) ((J8.i_2) lazySerializer3).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every SearchState as equal. A changed constant
        // still works if it stays fixed.
        return -1422998873;
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
