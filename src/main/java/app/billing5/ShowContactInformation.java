/*
 * An InfoOutput carrying no data, shared as one instance. Any instance equals any other, and the
 * constant hash keeps hashed lookups consistent with that.
 */
package app.billing5;

import app.results.InfoOutput;

public final class ShowContactInformation extends InfoOutput {
    public static final ShowContactInformation instance = new ShowContactInformation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowContactInformation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1874747763;
    }

    @Override
    public final String toString() {
        return "ShowContactInformation";
    }
}
