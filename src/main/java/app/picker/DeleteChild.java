/*
 * Picker child that wraps a DeleteFilesComponent and delegates equality, hashing and its text form
 * to that component.
 */
package app.picker;

import app.deletefiles.DeleteFilesComponent;

public final class DeleteChild extends PickerChild {
    public final DeleteFilesComponent component;

    public DeleteChild(DeleteFilesComponent component) {
        this.component = component;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DeleteChild
                    && this.component.equals(((DeleteChild) obj).component);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // component must be non-null, because hashCode, and equals between two distinct
        // DeleteChild objects, dereference it.
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(component=" + this.component + ")";
    }
}
