/*
 * Returns the shared StatusKindSerializer singleton on every serializer() call.
 */
package app.serialization;

public final class StatusKindSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return StatusKindSerializer.INSTANCE;
    }
}
