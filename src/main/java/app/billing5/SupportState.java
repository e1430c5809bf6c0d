/*
 * Serializable settings state with no data, kept as a shared INSTANCE. Any two instances are
 * equal, the hash is fixed, and the serializer comes from a lazy delegate.
 */
package app.billing5;

import app.codec.SerialType;
import app.codec.Serializer;
import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyValue;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public final class SupportState extends SettingsState {
    public static final SupportState INSTANCE = new SupportState();
    /**
     * The delegate holds the factory until serializer() is first called, so building the
     * serializer waits until it is needed.
     */
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SupportState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1938527191;
    }

    public final Serializer serializer() {
        return (Serializer) ((LazyValue) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Support";
    }
}
