/*
 * Returns the shared PermissionsConfigSerializer singleton on every serializer() call.
 */
package app.navigation;

public final class PermissionsConfigSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return PermissionsConfigSerializer.INSTANCE;
    }
}
