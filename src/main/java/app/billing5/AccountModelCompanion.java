/*
 * Returns AccountModelSerializer.INSTANCE, typed as the codec's Serializer interface.
 */
package app.billing5;

import app.codec.Serializer;

public final class AccountModelCompanion {
    public final Serializer serializer() {
        return AccountModelSerializer.INSTANCE;
    }
}
