package app.navigation;

public final class SmartSearchSerializers {
    /**
     * Always returns ResultSerializer.INSTANCE rather than building a new serializer.
     */
    public final t9.a_2 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
