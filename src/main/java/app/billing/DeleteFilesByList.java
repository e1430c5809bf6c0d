package app.billing;

import java.util.ArrayList;

public final class DeleteFilesByList extends SearchOutput {
    public final ArrayList<String> files;

    /**
     * Keeps the given list reference; later changes to that list alter equals and hashCode.
     */
    public DeleteFilesByList(ArrayList files) {
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeleteFilesByList) {
            return this.files.equals(((DeleteFilesByList) other).files);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteFiles(files=" + this.files + ")";
    }
}
