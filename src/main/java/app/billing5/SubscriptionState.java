/*
 * A SettingsState subtype without fields, exposed as INSTANCE and marked serializable. Instances
 * are equal by class, hash to a constant, and share one lazily created serializer.
 */
package app.billing5;

import app.codec.SerialType;
import app.codec.Serializer;
import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyValue;
import app.navstate.Lazies;
import app.serialization.SerializerFactory;

@SerialType
public final class SubscriptionState extends SettingsState {
    public static final SubscriptionState INSTANCE = new SubscriptionState();
    public static final Object serializerLazy$delegate = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(10));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubscriptionState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -932148715;
    }

    public final Serializer serializer() {
        // Reading the lazy delegate here triggers the factory on first use and returns the cached
        // serializer afterwards.
        return (Serializer) ((LazyValue) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Subscription";
    }
}
