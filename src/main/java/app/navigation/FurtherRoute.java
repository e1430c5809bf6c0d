/*
 * A stateless PermissionDialogAction singleton. All FurtherRoute instances are equal by type,
 * share one fixed hash code and print as "Further", so a new instance still matches INSTANCE.
 */
package app.navigation;

public final class FurtherRoute extends app.dialog.PermissionDialogAction {
    public static final FurtherRoute INSTANCE = new FurtherRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FurtherRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 815538495;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "Further";
    }
}
