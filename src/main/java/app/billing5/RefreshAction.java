/*
 * Stateless UI event with one shared instance, class-based equality and a constant hash.
 */
package app.billing5;

import app.events.UiEvent;

public final class RefreshAction extends UiEvent {
    public static final RefreshAction instance = new RefreshAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RefreshAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1938664313;
    }

    @Override
    public final String toString() {
        // The label is the shorter Refresh, not the class name.
        return "Refresh";
    }
}
