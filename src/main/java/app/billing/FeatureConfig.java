package app.billing;

@kotlinx.serialization.HandWrittenSerializable
public final class FeatureConfig {
    public static final FeatureConfigCompanion Companion = new FeatureConfigCompanion();
    /**
     * Any long is accepted; no range check, so zero and negatives pass.
     */
    public final long minSize;

    public FeatureConfig(long minSize) {
        this.minSize = minSize;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses minSize alone, matching Long.hashCode below.
        return (obj instanceof FeatureConfig) && this.minSize == ((FeatureConfig) obj).minSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.minSize);
    }

    @Override
    public final String toString() {
        return "FeatureConfig(minSize=" + this.minSize + ")";
    }
}
