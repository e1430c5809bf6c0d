/*
 * Always returns the same ResultSerializer instance.
 */
package app.storage;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
