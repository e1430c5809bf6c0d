package app.navigation;

public final class BatteryInfoSerializers {
    /**
     * Always returns MessageSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return MessageSerializer.INSTANCE;
    }
}
