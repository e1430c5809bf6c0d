/*
 * A SettingsChild that wraps one SupportComponent and takes its equality, hash and text from that
 * component.
 */
package app.billing5;

import app.billing.flow.SupportComponent;

public final class Support extends SettingsChild {
    public final SupportComponent component;

    public Support(SupportComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Support)) {
            return false;
        }
        Support support = (Support) obj;
        // The component must be non-null, because equals and hashCode call its methods directly
        // and a null would throw NullPointerException.
        return this.component.equals(support.component);
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "Support(component=" + this.component + ")";
    }
}
