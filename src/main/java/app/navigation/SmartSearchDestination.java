/*
 * Wraps a SearchContainer as a Destination whose equality, hash code and string form all come from
 * that container, so wrappers around equal containers are equal.
 */
package app.navigation;

import app.picker.SearchContainer;

public final class SmartSearchDestination extends Destination {

    public final SearchContainer component;

    public SmartSearchDestination(SearchContainer component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartSearchDestination)) {
            return false;
        }
        // This needs a non-null container: after the identity check fails, a null one throws
        // NullPointerException here and in hashCode.
        return this.component.equals(((SmartSearchDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "SmartSearch(component=" + this.component + ")";
    }
}
