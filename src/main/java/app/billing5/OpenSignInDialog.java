/*
 * Stateless UI event kept as a shared instance. Class-based equality and a constant hash make any
 * two instances interchangeable, including in hashed collections.
 */
package app.billing5;

import app.events.UiEvent;

public final class OpenSignInDialog extends UiEvent {
    public static final OpenSignInDialog instance = new OpenSignInDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenSignInDialog) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 357086952;
    }

    @Override
    public final String toString() {
        return "OpenSignInDialog";
    }
}
