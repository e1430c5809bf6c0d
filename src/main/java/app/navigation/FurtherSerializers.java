package app.navigation;

public final class FurtherSerializers {
    /**
     * Always returns PermissionsConfigSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return PermissionsConfigSerializer.INSTANCE;
    }
}
