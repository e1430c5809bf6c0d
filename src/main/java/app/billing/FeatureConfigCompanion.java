package app.billing;

public final class FeatureConfigCompanion {
    /**
     * Always returns the FeatureConfigSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureConfigSerializer.INSTANCE;
    }
}
