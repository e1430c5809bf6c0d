package app.billing5;

import app.codec.Serializer;

public final class PreferencesStateSerializers {
    public final Serializer serializer() {
        // Returns the shared SubscriptionActiveSerializer instance, not a new one per call.
        return SubscriptionActiveSerializer.INSTANCE;
    }
}
