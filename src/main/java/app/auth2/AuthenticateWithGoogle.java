/*
 * UI event with one shared instance, equal to any other object of its type.
 */
package app.auth2;

import events.UiEvent;

public final class AuthenticateWithGoogle extends UiEvent {
    public static final AuthenticateWithGoogle INSTANCE = new AuthenticateWithGoogle();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthenticateWithGoogle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed, matching the type-only equals.
        return 900719300;
    }

    @Override
    public String toString() {
        return "AuthenticateWithGoogle";
    }
}
