/*
 * Supplies SubscriptionModelSerializer.INSTANCE as is, without any lazy delegate.
 */
package app.billing5;

import app.codec.Serializer;

public final class SubscriptionModelCompanion {
    public final Serializer serializer() {
        return SubscriptionModelSerializer.INSTANCE;
    }
}
