/*
 * Immutable value wrapping one long threshold, minLargeFileSize, which getValue returns as is;
 * equality, hashing and the text form depend only on that number.
 */
package app.picker;

public final class FeatureConfig {
    public final long minLargeFileSize;

    public FeatureConfig(long minLargeFileSize) {
        this.minLargeFileSize = minLargeFileSize;
    }

    /** The threshold, as the scan reads it (the feature config's value). */
    public final long getValue() {
        return minLargeFileSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FeatureConfig
                    && this.minLargeFileSize == ((FeatureConfig) obj).minLargeFileSize;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so 5 hashes to 5 and 2^32 hashes to
        // 1.
        return Long.hashCode(minLargeFileSize);
    }

    @Override
    public final String toString() {
        return "FeatureConfig(minLargeFileSize=" + this.minLargeFileSize + ")";
    }
}
