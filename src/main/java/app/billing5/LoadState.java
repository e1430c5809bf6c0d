package app.billing5;

import app.codec.SerialType;
import app.lazy.LazyMode;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public abstract class LoadState {
    public static final LoadStateCompanion Companion = new LoadStateCompanion();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory(12));
}
