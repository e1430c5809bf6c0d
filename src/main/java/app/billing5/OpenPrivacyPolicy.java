/*
 * An InfoOutput value with no fields, shared as one instance. Every instance is equal to every
 * other and hashes to the same constant.
 */
package app.billing5;

import app.results.InfoOutput;

public final class OpenPrivacyPolicy extends InfoOutput {
    public static final OpenPrivacyPolicy instance = new OpenPrivacyPolicy();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenPrivacyPolicy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -197890452;
    }

    @Override
    public final String toString() {
        return "OpenPrivacyPolicy";
    }
}
