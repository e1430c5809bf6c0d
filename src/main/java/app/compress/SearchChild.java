/*
 * Wraps a CompressorScreenComponent as a CompressorChild. Equality, hash and text form all
 * delegate to that component.
 */
package app.compress;

import app.billing2.CompressorScreenComponent;

public final class SearchChild extends CompressorChild {
    public final CompressorScreenComponent component;

    public SearchChild(CompressorScreenComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object returns true at once. Otherwise only another SearchChild with an equal
        // component matches, so a CompressChild holding the same component does not.
        if (this != other) {
            if (other instanceof SearchChild) {
                final SearchChild that =
                    (SearchChild) other;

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
        // Calls a method on component, as equals does, so component must be non-null.
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "Search(component=" + this.component + ")";
    }
}
