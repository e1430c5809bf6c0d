/*
 * Event that carries one chosen VideoPreset as a VideoPreviewEvent. Equality, hashing and the text
 * form all depend only on that preset.
 */
package app.compress;

import app.domain.stats.VideoPreset;
import app.events.VideoPreviewEvent;

public final class ChangePreset extends VideoPreviewEvent {
    public final VideoPreset preset;

    public ChangePreset(VideoPreset preset) {
        this.preset = preset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePreset)) {
            return false;
        }

        final ChangePreset that =
            (ChangePreset) other;

        // Reference comparison, so instances match only when they hold the very same VideoPreset
        // object.
        return (this.preset == that.preset);
    }

    @Override
    public final int hashCode() {
        // Calls a method on preset, so a null preset makes this throw NullPointerException. Equal
        // instances hold the same preset object, so their hashes always match.
        return this.preset.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangePreset(preset=" + this.preset + ")";
    }
}
