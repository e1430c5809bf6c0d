/*
 * Stateless UI event published as a single shared instance.
 */
package app.billing5;

import app.events.UiEvent;

public final class OpenCancelSubscriptionDialog extends UiEvent {
    public static final OpenCancelSubscriptionDialog instance = new OpenCancelSubscriptionDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs only the class, because the event carries no data; the constant hash
        // below agrees with it.
        if (obj instanceof OpenCancelSubscriptionDialog) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -610859235;
    }

    @Override
    public final String toString() {
        return "OpenCancelSubscriptionDialog";
    }
}
