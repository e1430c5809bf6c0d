package app.billing;

/**
 * Wraps the class of the same simple name from app.deletefiles, so the field type must stay fully
 * qualified.
 */
public final class DeleteFilesComponent extends Child {
    public final app.deletefiles.DeleteFilesComponent component;

    public DeleteFilesComponent(app.deletefiles.DeleteFilesComponent component) {
        this.component = component;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeleteFilesComponent) {
            return this.component.equals(((DeleteFilesComponent) other).component);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeleteFiles(component=" + this.component + ")";
    }
}
