/*
 * Returns the shared MessageSerializer singleton on every serializer() call.
 */
package app.navigation;

public final class DialogMessageSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}
