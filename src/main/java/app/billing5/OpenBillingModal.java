/*
 * UI event with no state, offered as one shared instance. Any two instances are equal and share
 * the fixed hash, which keeps the equals and hashCode contract.
 */
package app.billing5;

import app.events.UiEvent;

public final class OpenBillingModal extends UiEvent {
    public static final OpenBillingModal instance = new OpenBillingModal();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenBillingModal) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1706948656;
    }

    @Override
    public final String toString() {
        return "OpenBillingModal";
    }
}
