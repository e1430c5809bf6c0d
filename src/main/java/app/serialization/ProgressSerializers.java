/*
 * Returns the shared ProgressSerializer singleton on every serializer() call.
 */
package app.serialization;

public final class ProgressSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProgressSerializer.INSTANCE;
    }
}
