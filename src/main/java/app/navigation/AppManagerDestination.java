/*
 * Wraps an AppManagerComponent as a Destination with value semantics: two destinations are equal
 * when their components are equal, and the hash code and string form both come from the component.
 */
package app.navigation;

public final class AppManagerDestination extends Destination {

    public final app.manager.AppManagerComponent component;

    public AppManagerDestination(app.manager.AppManagerComponent component) {
        this.component = component;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppManagerDestination)) {
            return false;
        }
        // The component must be non-null: past the identity check, a null component makes equals
        // and hashCode throw NullPointerException, while toString prints null.
        return this.component.equals(((AppManagerDestination) other).component);
    }

    @java.lang.Override()
    public final int hashCode() {
        return this.component.hashCode();
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "AppManager(component=" + this.component + ")";
    }
}
