/*
 * OutputAction with no data. Any SaveAction equals any other, so INSTANCE and new instances are
 * interchangeable and share one fixed hash.
 */
package app.compress;

import output.OutputAction;

public final class SaveAction extends OutputAction {
    public static final SaveAction INSTANCE = new SaveAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 831952014;
    }

    @Override
    public final String toString() {
        return "Save";
    }
}
