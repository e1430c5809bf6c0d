/*
 * Immutable SearchAction that names one file by its group index and its position inside that
 * group; two actions are equal only when both indices match.
 */
package app.picker;

public final class ChangeFileSelection implements SearchAction {
    public final int groupIndex;
    public final int fileIndex;

    public ChangeFileSelection(int groupIndex, int fileIndex) {
        this.groupIndex = groupIndex;
        this.fileIndex = fileIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeFileSelection)) {
            return false;
        }
        ChangeFileSelection other = (ChangeFileSelection) obj;
        return this.groupIndex == other.groupIndex
                && this.fileIndex == other.fileIndex;
    }

    @Override
    public final int hashCode() {
        // Computes groupIndex * 31 + fileIndex, since Integer.hashCode returns its argument; group
        // 2, file 5 gives 67, and equal actions always hash alike.
        return Integer.hashCode(this.fileIndex)
                + Integer.hashCode(this.groupIndex) * 31;
    }

    @Override
    public final String toString() {
        return "ChangeFileSelection(groupIndex="
                + this.groupIndex
                + ", fileIndex="
                + this.fileIndex
                + ")";
    }
}
