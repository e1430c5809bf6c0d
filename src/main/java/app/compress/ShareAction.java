/*
 * OutputAction with no data. Any ShareAction equals any other, and all of them share one fixed
 * hash, so INSTANCE can stand for all.
 */
package app.compress;

import output.OutputAction;

public final class ShareAction extends OutputAction {
    public static final ShareAction INSTANCE = new ShareAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 20897518;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
