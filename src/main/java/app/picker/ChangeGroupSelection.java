/*
 * Immutable SearchAction that selects a whole group by index, with equality and hash taken from
 * that index alone.
 */
package app.picker;

public final class ChangeGroupSelection implements SearchAction {
    public final int index;

    public ChangeGroupSelection(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        // With no identity check, any ChangeGroupSelection with the same index is equal, and null
        // fails the instanceof test.
        return obj instanceof ChangeGroupSelection
                && this.index == ((ChangeGroupSelection) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return outline.StringBuilderOutline.appendAndToString(
                new StringBuilder("ChangeGroupSelection(index="), this.index, ")");
    }
}
