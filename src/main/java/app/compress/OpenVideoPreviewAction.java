/*
 * OutputAction with no data. equals accepts any OpenVideoPreviewAction, so INSTANCE and any other
 * instance compare equal and share the fixed hash.
 */
package app.compress;

import output.OutputAction;

public final class OpenVideoPreviewAction extends OutputAction {
    public static final OpenVideoPreviewAction INSTANCE = new OpenVideoPreviewAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVideoPreviewAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1685482552;
    }

    @Override
    public final String toString() {
        return "OpenVideoPreview";
    }
}
