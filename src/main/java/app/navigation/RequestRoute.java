/*
 * A stateless PermissionDialogAction singleton. Any two RequestRoute instances are equal, hash to
 * one constant and print as "Request", so equality never depends on which instance is held.
 */
package app.navigation;

public final class RequestRoute extends app.dialog.PermissionDialogAction {
    public static final RequestRoute INSTANCE = new RequestRoute();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1878281814;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "Request";
    }
}
