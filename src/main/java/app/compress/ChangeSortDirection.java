/*
 * Event that carries a sort-order flag as a VideoListEvent. Two instances are equal exactly when
 * their byDescending flags match.
 */
package app.compress;

import format.VideoListEvent;

public final class ChangeSortDirection extends VideoListEvent {
    public final boolean byDescending;

    public ChangeSortDirection(boolean byDescending) {
        // Passes 0 to the VideoListEvent constructor whatever the flag is.
        super(0);
        this.byDescending = byDescending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSortDirection)) {
            return false;
        }

        final ChangeSortDirection that =
            (ChangeSortDirection) other;

        return (this.byDescending == that.byDescending);
    }

    @Override
    public final int hashCode() {
        // Only two hash values can occur, one per flag value, matching the two ways instances can
        // be equal.
        return Boolean.hashCode(this.byDescending);
    }

    @Override
    public final String toString() {
        return "ChangeSortDirection(byDescending=" + this.byDescending + ")";
    }
}
