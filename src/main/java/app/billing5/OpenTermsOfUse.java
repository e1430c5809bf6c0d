/*
 * A field-less InfoOutput shared as one instance. Equals accepts any instance of the class and
 * hashCode returns a constant, so the two stay consistent.
 */
package app.billing5;

import app.results.InfoOutput;

public final class OpenTermsOfUse extends InfoOutput {
    public static final OpenTermsOfUse instance = new OpenTermsOfUse();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenTermsOfUse) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1117554537;
    }

    @Override
    public final String toString() {
        return "OpenTermsOfUse";
    }
}
