/*
 * Returns the shared SubscriptionActiveSerializer instance directly; nothing is built lazily here.
 */
package app.billing5;

import app.codec.Serializer;

public final class SubscriptionActiveCompanion {
    public final Serializer serializer() {
        return SubscriptionActiveSerializer.INSTANCE;
    }
}
