package app.billing;

public final class ChangeFileSelection extends ea.LargeFilesEvent {
    public final int categoryIndex;
    public final int fileIndex;

    /**
     * Neither index is range-checked here.
     */
    public ChangeFileSelection(int categoryIndex, int fileIndex) {
        this.categoryIndex = categoryIndex;
        this.fileIndex = fileIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeFileSelection)) {
            return false;
        }
        ChangeFileSelection changeFileSelection = (ChangeFileSelection) other;
        return this.categoryIndex == changeFileSelection.categoryIndex && this.fileIndex == changeFileSelection.fileIndex;
    }

    @Override
    public final int hashCode() {
        // Field order matters: (2, 5) gives 2 * 31 + 5 = 67, while (5, 2) gives 5 * 31 + 2 = 157.
        return Integer.hashCode(this.fileIndex) + (Integer.hashCode(this.categoryIndex) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeFileSelection(categoryIndex=" + this.categoryIndex + ", fileIndex=" + this.fileIndex + ")";
    }
}
