/*
 * Returns the shared NoneSerializer singleton on every serializer() call.
 */
package app.serialization;

public final class NoneSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return NoneSerializer.INSTANCE;
    }
}
