/*
 * Field-less settings state held as one INSTANCE. Equality is by class with a matching constant
 * hash, and serializer() exposes a serializer built lazily from its own factory.
 */
package app.billing5;

import app.codec.SerialType;
import app.codec.Serializer;
import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyValue;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public final class SearchPreferencesState extends SettingsState {
    public static final SearchPreferencesState INSTANCE = new SearchPreferencesState();
    /**
     * This is stored as Object, so serializer() must cast it back to LazyValue before reading the
     * value; the factory runs only when first read.
     */
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchPreferencesState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1855140408;
    }

    public final Serializer serializer() {
        return (Serializer) ((LazyValue) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "SearchPreferences";
    }
}
