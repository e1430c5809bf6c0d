/*
 * Wraps an editor component as one child of the compressor's stack. Equality, hash code and text
 * all come from that component alone.
 */
package app.compress;

import app.billing2.VideoEditorComponent;

public final class ResultChild extends CompressorChild {
    public final VideoEditorComponent component;

    public ResultChild(VideoEditorComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise, only another ResultChild whose component
        // equals this one counts as equal.
        if (this != other) {
            if (other instanceof ResultChild) {
                final ResultChild that =
                    (ResultChild) other;

                // Delegates to the component's own equals, so a null component here throws
                // NullPointerException.
                if (this.component.equals(that.component)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on component, matching equals.
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        // Yields Result(component=…), using the component's own toString.
        return "Result(component=" + this.component + ")";
    }
}
