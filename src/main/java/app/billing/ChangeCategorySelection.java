package app.billing;

public final class ChangeCategorySelection extends ea.LargeFilesEvent {
    public final int index;

    /**
     * The index is not range-checked here; negatives are accepted.
     */
    public ChangeCategorySelection(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeCategorySelection)) {
            return false;
        }
        return this.index == ((ChangeCategorySelection) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return outline.StringBuilderOutline.appendAndToString(new StringBuilder("ChangeCategorySelection(index="), this.index, ")");
    }
}
