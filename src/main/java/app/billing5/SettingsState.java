package app.billing5;

import app.codec.SerialType;
import app.lazy.LazyMode;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public abstract class SettingsState {
    public static final SettingsStateCompanion Companion = new SettingsStateCompanion();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory(6));
}
