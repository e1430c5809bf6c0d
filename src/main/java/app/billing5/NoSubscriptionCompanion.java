/*
 * Hands back NoSubscriptionSerializer.INSTANCE directly, with no lazy construction step.
 */
package app.billing5;

import app.codec.Serializer;

public final class NoSubscriptionCompanion {
    public final Serializer serializer() {
        return NoSubscriptionSerializer.INSTANCE;
    }
}
