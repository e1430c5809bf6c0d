/*
 * Wraps a VideoCompressorComponent as a Destination. The wrapper has no state of its own: equals,
 * hashCode and toString all pass through to the component, so equal components give equal
 * destinations.
 */
package app.navigation;

import app.compressor.VideoCompressorComponent;

public final class VideoCompressorDestination extends Destination {

    public final VideoCompressorComponent component;

    public VideoCompressorDestination(VideoCompressorComponent component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCompressorDestination)) {
            return false;
        }
        // A null component is not supported: past the identity check, equals and hashCode
        // dereference it and throw NullPointerException, while toString prints null.
        return this.component.equals(((VideoCompressorDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "VideoCompressor(component=" + this.component + ")";
    }
}
