/*
 * Abstract serializable base whose subtypes share one lazily built serializer, reached through the
 * static Companion's serializer().
 */
package app.billing5;

import app.codec.SerialType;
import kotlin.LazyThreadSafetyMode;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public abstract class LoadState {
    public static final LoadStateCompanion Companion = new LoadStateCompanion();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));
}
