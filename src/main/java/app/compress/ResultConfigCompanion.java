/*
 * Returns the one static ConfigurationResultSerializer instance on every call.
 */
package app.compress;

import kotlinx.serialization.KSerializer;

public final class ResultConfigCompanion {
    public final KSerializer serializer() {
        return ConfigurationResultSerializer.INSTANCE;
    }
}
