/*
 * Serializable holder for one long, savedSpace, which decides equality, hashing and the text form.
 * The two constructors differ only in whether they check that the serialized input supplied the
 * field.
 */
package app.compress;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SaveDialogConfig {
    public static final SaveDialogConfigCompanion Companion = new SaveDialogConfigCompanion();

    public final long savedSpace;

    // Used by the generated serializer; savedSpace is a required field.
    public SaveDialogConfig(int seen, long savedSpace) {
        // Only bit 0 of seen matters here. seen 1 passes, and seen 0 fails, so input without
        // savedSpace is rejected.
        if (1 != (seen & 1)) {
            // The helper throws a missing-field exception built from SaveDialogConfigSerializer's
            // descriptor. throw null only marks the branch as ending for javac.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SaveDialogConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.savedSpace = savedSpace;
    }

    /**
     * Plain constructor that needs no seen mask.
     */
    public SaveDialogConfig(long savedSpace) {
        this.savedSpace = savedSpace;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveDialogConfig)) {
            return false;
        }

        final SaveDialogConfig that =
            (SaveDialogConfig) other;

        return (this.savedSpace == that.savedSpace);
    }

    @Override
    public final int hashCode() {
        // Folds the two 32-bit halves with XOR. For example, savedSpace -1 gives 0, the same hash
        // as savedSpace 0, although the two are not equal.
        return Long.hashCode(this.savedSpace);
    }

    @Override
    public final String toString() {
        return "SaveDialogConfig(savedSpace=" + this.savedSpace + ")";
    }
}
