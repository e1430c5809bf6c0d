/*
 * VideoPreviewEvent with no data. Any two CompressRequest objects are equal, and a fixed hash
 * matches that.
 */
package app.compress;

import app.events.VideoPreviewEvent;

public final class CompressRequest extends VideoPreviewEvent {
    public static final CompressRequest INSTANCE = new CompressRequest();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompressRequest)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1984014894;
    }

    @Override
    public final String toString() {
        // CompressChild's text form uses the same word followed by the component, so log lines can
        // look alike.
        return "Compress";
    }
}
