/*
 * A field-less UI event exposed as one shared instance, with a fixed hash and a fixed text label.
 */
package app.billing5;

import app.events.UiEvent;

public final class ChangeSubscriptionType extends UiEvent {
    public static final ChangeSubscriptionType instance = new ChangeSubscriptionType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There are no fields to compare, so any instance of this final class counts as equal.
        if (obj instanceof ChangeSubscriptionType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1153937051;
    }

    @Override
    public final String toString() {
        return "ChangeSubscriptionType";
    }
}
