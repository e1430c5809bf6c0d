/*
 * Wraps a SearchDuplicatesRouter as a Destination with value semantics. Two destinations match
 * when their routers are equal, and the hash code and toString both come from the router.
 */
package app.navigation;

public final class SearchDuplicatesDestination extends Destination {

    public final app.filemanager.SearchDuplicatesRouter component;

    public SearchDuplicatesDestination(app.filemanager.SearchDuplicatesRouter component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchDuplicatesDestination)) {
            return false;
        }
        // A null router breaks this: after the identity check fails, equals and hashCode
        // dereference it and throw NullPointerException.
        return this.component.equals(((SearchDuplicatesDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "SearchDuplicates(component=" + this.component + ")";
    }
}
