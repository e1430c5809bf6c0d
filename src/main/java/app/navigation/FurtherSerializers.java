package app.navigation;

public final class FurtherSerializers {
    /**
     * Always returns PermissionsConfigSerializer.INSTANCE rather than building a new serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return PermissionsConfigSerializer.INSTANCE;
    }
}
