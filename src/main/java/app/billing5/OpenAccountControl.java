/*
 * A field-less UI event held as a shared instance. Equality is by class and the hash is a
 * constant, so every instance behaves alike.
 */
package app.billing5;

import app.events.UiEvent;

public final class OpenAccountControl extends UiEvent {
    public static final OpenAccountControl instance = new OpenAccountControl();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenAccountControl) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1743259090;
    }

    @Override
    public final String toString() {
        return "OpenAccountControl";
    }
}
