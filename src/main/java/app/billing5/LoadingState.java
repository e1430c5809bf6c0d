/*
 * A field-less LoadState subtype shared as INSTANCE. All its instances compare equal under a
 * constant hash, and it keeps its own lazily built serializer.
 */
package app.billing5;

import app.codec.SerialType;
import app.codec.Serializer;
import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyValue;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public final class LoadingState extends LoadState {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadingState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 986943969;
    }

    public final Serializer serializer() {
        // Casts the delegate to LazyValue and its value to Serializer; the factory runs only on
        // the first read.
        return (Serializer) ((LazyValue) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
