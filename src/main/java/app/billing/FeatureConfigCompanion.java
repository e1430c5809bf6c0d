package app.billing;

public final class FeatureConfigCompanion {
    /**
     * Always returns the FeatureConfigSerializer singleton.
     */
    public final t9.a_2 serializer() {
        return FeatureConfigSerializer.INSTANCE;
    }
}
