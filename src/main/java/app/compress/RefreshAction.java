/*
 * VideoListEvent with no data. All RefreshAction objects compare equal and hash to one constant.
 */
package app.compress;

import format.VideoListEvent;

public final class RefreshAction extends VideoListEvent {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1771829579;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }

    public RefreshAction() {
        // Passes 0 to VideoListEvent, the same value ChangeSortDirection passes.
        super(0);
    }
}
