/*
 * Wraps a LargeFilesComponent as a Destination. Equality, hashing and the string form all come
 * from the component, so two wrappers around equal components count as the same destination.
 */
package app.navigation;

import app.billing.LargeFilesComponent;

public final class SearchLargeFilesDestination extends Destination {

    public final LargeFilesComponent component;

    public SearchLargeFilesDestination(LargeFilesComponent component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchLargeFilesDestination)) {
            return false;
        }
        // The component must not be null: once the identity check fails, a null component throws
        // NullPointerException here and in hashCode, while toString prints null.
        return this.component.equals(((SearchLargeFilesDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "SearchLargeFiles(component=" + this.component + ")";
    }
}
