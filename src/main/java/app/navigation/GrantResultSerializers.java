/*
 * Returns the shared ResultSerializer singleton as GrantResult's Companion serializer.
 */
package app.navigation;

public final class GrantResultSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
