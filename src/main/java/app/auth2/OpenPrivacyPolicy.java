/*
 * UI event with one shared instance; equality, hash and text depend only on the type.
 */
package app.auth2;

import events.UiEvent;

/**
 * Opens the privacy policy.
 */
public final class OpenPrivacyPolicy extends UiEvent {
    public static final OpenPrivacyPolicy INSTANCE = new OpenPrivacyPolicy();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OpenPrivacyPolicy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed, matching the type-only equals.
        return -238271680;
    }

    @Override
    public String toString() {
        return "OpenPrivacyPolicy";
    }
}
